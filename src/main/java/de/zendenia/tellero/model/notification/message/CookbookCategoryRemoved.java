package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when a cookbook category has been removed successfully<br/>
 */
public class CookbookCategoryRemoved extends NotificationMessage implements Serializable {

}
