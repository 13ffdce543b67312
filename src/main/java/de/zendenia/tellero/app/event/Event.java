package de.zendenia.tellero.app.event;

/**
 * Parent interface for all events to be fired within the event bus.
 */
public interface Event {
}
