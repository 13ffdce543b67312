package de.zendenia.tellero.event;

/**
 * A marker interface for all events that can be posted through {@link Events}.
 */
public interface Event {
}
