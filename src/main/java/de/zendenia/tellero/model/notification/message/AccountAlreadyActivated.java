/*
 * An empty subtype whose class alone lets getMessage select it.
 */
package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;

public class AccountAlreadyActivated extends NotificationMessage {
}
