/*
 * A NotificationMessage subtype with no members of its own beyond the parent's.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;

public class UsernameNotFound extends NotificationMessage {
}
