package de.zendenia.tellero.event;

/**
 * A marker interface for objects that can be registered with and unregistered from {@link Events}.
 */
public interface EventSubscriber {

}
