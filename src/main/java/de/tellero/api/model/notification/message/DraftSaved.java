/*
 * A serializable NotificationMessage subtype that carries one RecipeBase and exposes it through a
 * read-only getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;
import de.tellero.api.model.recipe.RecipeBase;

import java.io.Serializable;

public class DraftSaved extends NotificationMessage implements Serializable {

    private RecipeBase recipe;

    /**
     * Returns the stored reference itself rather than a copy.
     */
    public RecipeBase getRecipe() {
        return recipe;
    }

}
