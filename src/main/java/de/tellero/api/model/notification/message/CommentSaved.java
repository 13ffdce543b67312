/*
 * A serializable NotificationMessage subtype that carries one RecipeComment and exposes it through
 * a read-only getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;
import de.tellero.api.model.recipe.RecipeComment;

import java.io.Serializable;

public class CommentSaved extends NotificationMessage implements Serializable {

    private RecipeComment comment;

    /**
     * Returns the stored reference itself rather than a copy.
     */
    public RecipeComment getComment() {
        return comment;
    }

}
