/*
 * Notification message type for a synced shopping list, with no fields of its own.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;

public class ShoppingListSynced extends NotificationMessage {
}
