package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;
import de.zendenia.tellero.model.recipe.RecipeBase;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when recipe has been saved successfully<br/>
 * - the draft<br/>
 */
public class DraftSaved extends NotificationMessage implements Serializable {

    /**
     * There is no setter, so recipe stays null unless deserialization or reflection fills it.
     */
    private RecipeBase recipe;

    public DraftSaved() {
    }

    public RecipeBase getRecipe() {
        return recipe;
    }
}
