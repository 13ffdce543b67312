/*
 * Declares an empty NotificationMessage subtype whose meaning lies in its type alone.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;

public class Conflict extends NotificationMessage {
}
