/*
 * Notification type that also carries a recipe, which is only read here through getRecipe because
 * the field has no setter.
 */
package de.zendenia.tellero.recipe.enter;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.Recipe;

import java.io.Serializable;

public class RecipeSaveResponse extends AbstractNotification implements Serializable {

    private Recipe recipe;

    public Recipe getRecipe() {
        return recipe;
    }

}
