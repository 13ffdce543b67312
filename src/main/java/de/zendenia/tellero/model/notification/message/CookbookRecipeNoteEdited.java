package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipe;
import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when a note has been edited successfully<br/>
 * - edited recipe note<br/>
 */
public class CookbookRecipeNoteEdited extends NotificationMessage implements Serializable {

    /**
     * There is no setter, so recipeNote stays null unless deserialization or reflection fills it.
     */
    private CookbookCategoryRecipe recipeNote;

    public CookbookRecipeNoteEdited() {
    }

    public CookbookCategoryRecipe getRecipeNote() {
        return recipeNote;
    }
}
