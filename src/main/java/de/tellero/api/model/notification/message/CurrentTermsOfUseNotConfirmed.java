/*
 * Declares a NotificationMessage subtype that adds no fields or methods.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;

public class CurrentTermsOfUseNotConfirmed extends NotificationMessage {
}
