package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;

/**
 * Notification message recipe_published.
 * This object is a placeholder (without any attributes).
 */
public class RecipeSubmitted extends NotificationMessage implements Serializable {
}
