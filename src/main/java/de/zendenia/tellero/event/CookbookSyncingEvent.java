/*
 * Counts syncs still in progress in one static counter shared by the whole process. Each event
 * returned carries no data; subscribers call isSyncing to read the current state.
 */
package de.zendenia.tellero.event;

import java.util.concurrent.atomic.AtomicInteger;

public class CookbookSyncingEvent implements Event {
    private CookbookSyncingEvent() {
    }

    /**
     * Two startSync calls and one stopSync leave the count at 1, so isSyncing stays true until
     * every start has its matching stop.
     */
    private static final AtomicInteger IS_SYNCING_COUNT = new AtomicInteger();

    public static CookbookSyncingEvent startSync() {
        IS_SYNCING_COUNT.incrementAndGet();

        return new CookbookSyncingEvent();
    }

    public static CookbookSyncingEvent stopSync() {
        IS_SYNCING_COUNT.decrementAndGet();

        return new CookbookSyncingEvent();
    }

    public static boolean isSyncing() {
        return IS_SYNCING_COUNT.get() > 0;
    }

    public static int getIsSyncingCount() {
        return IS_SYNCING_COUNT.get();
    }

}
