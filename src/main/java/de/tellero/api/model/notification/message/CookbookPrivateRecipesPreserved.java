/*
 * Carries a list of RecipeBase entries plus a flag inside a serializable NotificationMessage, with
 * both exposed only through getters.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;
import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;
import java.util.ArrayList;

public class CookbookPrivateRecipesPreserved extends NotificationMessage implements Serializable {

    private ArrayList<RecipeBase> recipes;

    /**
     * A Boolean wrapper rather than a primitive, so it can hold null as a third state besides true
     * and false.
     */
    private Boolean fromDefaultCategory;

    /**
     * Hands back the list reference held by this object, so changes a caller makes to it show up
     * in later calls.
     */
    public ArrayList<RecipeBase> getRecipes() {
        return recipes;
    }

    public Boolean getFromDefaultCategory() {
        return fromDefaultCategory;
    }

}
