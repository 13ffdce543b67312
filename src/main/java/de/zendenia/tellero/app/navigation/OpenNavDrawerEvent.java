/*
 * Event asking the navigation drawer to open; it carries no data.
 */
package de.zendenia.tellero.app.navigation;

import de.zendenia.tellero.app.event.Event;

public class OpenNavDrawerEvent implements Event {

    public OpenNavDrawerEvent() {
    }
}
