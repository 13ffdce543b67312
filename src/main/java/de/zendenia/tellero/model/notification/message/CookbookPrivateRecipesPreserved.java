package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;
import de.zendenia.tellero.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Notification Message is created...
 * <br/>
 * - when deleting cookbook category and there exist recipes that belong to at least 1 other category<br/>
 * - list of recipes<br/>
 * - indicator, whether the deleted category has been default<br/>
 */
public class CookbookPrivateRecipesPreserved extends NotificationMessage implements Serializable {

    /**
     * Neither field has a setter, so both stay null unless deserialization fills them. Because
     * fromDefaultCategory is a Boolean, null is distinct from false.
     */
    private ArrayList<RecipeBase> recipes;
    private Boolean fromDefaultCategory;

    public CookbookPrivateRecipesPreserved() {
    }

    public ArrayList<RecipeBase> getRecipes() {
        return recipes;
    }

    public Boolean getFromDefaultCategory() {
        return fromDefaultCategory;
    }
}
