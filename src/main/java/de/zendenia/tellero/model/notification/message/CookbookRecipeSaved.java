package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification Message is created...
 * <br/>
 * - when the recipe has been saved in the cookbook<br/>
 */
public class CookbookRecipeSaved extends NotificationMessage implements Serializable {

}
