package de.zendenia.tellero.app.util.ui.listitem;

import androidx.databinding.ObservableField;

/**
 * Interface for an item with a name (derived from single list item), which is "checkable"
 */

public interface CheckableListItemDisplayModel extends ListItemDisplayModel {

    /**
     * Both flags are observable, so data-bound views follow their changes.
     */
    ObservableField<Boolean> getActive();

    ObservableField<Boolean> getChecked();
}
