package de.zendenia.tellero.app.navigation;

import de.zendenia.tellero.app.event.Event;

/**
 * Event to signal that the main navigation drawer has been opened by the user
 */
public class NavDrawerOpenedEvent implements Event {
}
