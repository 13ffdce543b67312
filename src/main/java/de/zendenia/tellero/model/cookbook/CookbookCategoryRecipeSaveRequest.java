package de.zendenia.tellero.model.cookbook;

import java.io.Serializable;
import java.util.List;

/**
 * Saves one recipe into the given categories, with an optional note.
 */
public class CookbookCategoryRecipeSaveRequest implements Serializable {

    private final String recipeId;
    private final List<String> categoryIds;
    private final String note;

    public CookbookCategoryRecipeSaveRequest(String recipeId, List<String> categoryIds, String note) {
        this.recipeId = recipeId;
        this.categoryIds = categoryIds;
        this.note = note;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public String getNote() {
        return note;
    }
}
