package de.zendenia.tellero.app.event;

/** Fired when the user consent changes. */
public class ConsentUpdatedEvent implements Event {
}
