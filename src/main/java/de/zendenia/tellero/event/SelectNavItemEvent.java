/*
 * Event that names one navigation item by its int id and is posted as sticky through Events. A
 * subscriber that registers later with registerSticky still receives the latest one.
 */
package de.zendenia.tellero.event;

public class SelectNavItemEvent implements Event {

    public static SelectNavItemEvent of(final int navItemId) {
        return new SelectNavItemEvent(navItemId);
    }

    public static void fire(final Events events, final int navItemId) {
        events.fireSticky(of(navItemId));
    }

    public static void fireDeselectAll(final Events events) {
        // Uses -1 as the item id for deselect-all.
        events.fireSticky(of(-1));
    }

    private final int navItemId;

    public SelectNavItemEvent(final int navItemId) {
        this.navItemId = navItemId;
    }

    public int getNavItemId() {
        return navItemId;
    }
}
