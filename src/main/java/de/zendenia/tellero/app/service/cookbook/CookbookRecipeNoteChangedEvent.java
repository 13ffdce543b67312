/*
 * Signals a changed recipe note; recipeNoteStream re-reads the note only when the recipe id
 * matches.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.zendenia.tellero.app.event.Event;

public class CookbookRecipeNoteChangedEvent implements Event {

    private final String recipeId;

    public CookbookRecipeNoteChangedEvent(String recipeId) {
        this.recipeId = recipeId;
    }

    public String getRecipeId() {

        return recipeId;
    }
}
