/*
 * Empty marker event; listeners react to its type alone, carrying no data.
 */
package de.zendenia.tellero.app.event;

public class AppStoppedEvent implements Event {
}
