/*
 * A serializable NotificationMessage subtype that declares no fields of its own.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;

import java.io.Serializable;

public class RecipeSubmitted extends NotificationMessage implements Serializable {

}
