/*
 * Holds one static flag marking a shopping-list sync as running. Every event returned carries no
 * data, and subscribers read isSYNCINC.
 */
package de.zendenia.tellero.event;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShoppingListSyncEvent implements Event {

    /**
     * A boolean, not a counter: if two syncs overlap, the first stopSync already clears the flag.
     */
    private static final AtomicBoolean SYNCINC = new AtomicBoolean(false);

    public static ShoppingListSyncEvent startSync() {
        SYNCINC.getAndSet(true);

        return new ShoppingListSyncEvent();
    }

    public static ShoppingListSyncEvent stopSync() {
        SYNCINC.getAndSet(false);

        return new ShoppingListSyncEvent();
    }

    public static boolean isSYNCINC() {
        return SYNCINC.get();
    }

}
