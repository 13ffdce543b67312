/*
 * Event that carries a single fullsync flag.
 */
package de.zendenia.tellero.event;

public class SyncCookbookCategoriesRequest implements Event {
    final boolean fullsync;

    public SyncCookbookCategoriesRequest(boolean fullsync) {
        this.fullsync = fullsync;
    }

    /**
     * The no-argument form is the same as passing false.
     */
    public SyncCookbookCategoriesRequest() {
        this.fullsync = false;
    }

    public boolean isFullsync() {
        return fullsync;
    }

}
