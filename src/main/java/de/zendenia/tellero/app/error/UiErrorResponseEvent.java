/*
 * Event fired when the user taps a snackbar's action; it carries the UiErrorEvent that was shown,
 * and ErrorSupport matches that event by content against its current error.
 */
package de.zendenia.tellero.app.error;

import de.zendenia.tellero.app.event.Event;

public class UiErrorResponseEvent implements Event {

    private final UiErrorEvent parentEvent;

    private UiErrorResponseEvent(UiErrorEvent event) {
        parentEvent = event;
    }

    public static UiErrorResponseEvent of(UiErrorEvent event) {
        return new UiErrorResponseEvent(event);
    }

    public UiErrorEvent getParentEvent() {
        return parentEvent;
    }
}
