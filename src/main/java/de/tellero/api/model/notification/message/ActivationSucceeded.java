/*
 * A fieldless NotificationMessage subtype, told apart from others only by its class.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;

public class ActivationSucceeded extends NotificationMessage {
}
