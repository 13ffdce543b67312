package de.zendenia.tellero.app.util.ui.listitem;

/**
 * Interface for a list item that has a name to display.
 */

public interface ListItemDisplayModel {

    /**
     * The name a list row shows; checkable items extend this.
     */
    String getName();
}
