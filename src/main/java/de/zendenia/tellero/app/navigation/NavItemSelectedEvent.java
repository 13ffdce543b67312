/*
 * Event carrying the menu item id of a selected navigation entry.
 */
package de.zendenia.tellero.app.navigation;

import de.zendenia.tellero.app.event.Event;

public class NavItemSelectedEvent implements Event {

    int itemId;

    public NavItemSelectedEvent(final int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
