package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when cookbook categories have been removed successfully<br/>
 */
public class CookbookCategoriesRemoved extends NotificationMessage implements Serializable {

}
