/*
 * Event that carries a recipe id and a note, both stored as passed, so either may be null.
 */
package de.zendenia.tellero.event;

public class EditCookbookCategoryRecipeRequest implements Event {
    final String recipeId;
    final String note;

    public EditCookbookCategoryRecipeRequest(final String recipeId, final String note) {
        this.recipeId = recipeId;
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    public String getRecipeId() {
        return recipeId;
    }
}
