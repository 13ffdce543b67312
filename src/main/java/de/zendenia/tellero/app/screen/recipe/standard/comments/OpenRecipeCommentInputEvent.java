/*
 * Marker event with no data, posted through the app's event bus.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import de.zendenia.tellero.app.event.Event;

/**
 * Carries no fields. Receivers react only to the type of the event.
 */
public class OpenRecipeCommentInputEvent implements Event {
}
