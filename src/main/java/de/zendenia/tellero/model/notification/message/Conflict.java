/*
 * Carries nothing beyond the inherited identifier and type values.
 */
package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;

public class Conflict extends NotificationMessage {
}
