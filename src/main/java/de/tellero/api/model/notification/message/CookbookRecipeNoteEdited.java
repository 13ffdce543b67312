/*
 * Wraps one CookbookCategoryRecipe in a serializable NotificationMessage and exposes it through a
 * single getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.cookbook.CookbookCategoryRecipe;
import de.tellero.api.model.notification.NotificationMessage;

import java.io.Serializable;

public class CookbookRecipeNoteEdited extends NotificationMessage implements Serializable {

    private CookbookCategoryRecipe recipeNote;

    /**
     * Returns the whole CookbookCategoryRecipe held in the field, as the stored reference rather
     * than a copy.
     */
    public CookbookCategoryRecipe getRecipeNote() {
        return recipeNote;
    }

}
