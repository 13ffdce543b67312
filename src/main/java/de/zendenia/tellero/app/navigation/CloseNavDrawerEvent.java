package de.zendenia.tellero.app.navigation;

import de.zendenia.tellero.app.event.Event;

/**
 * Event to close the main navigation drawer
 */
public class CloseNavDrawerEvent implements Event {
}
