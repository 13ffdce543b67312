/*
 * DiffUtil callback over an adapter's current and new item lists, used by
 * MultiCustomViewAdapter.setAll before it swaps in the new list. An item that changed in any way
 * fails equals and so counts as removed and inserted, never as changed in place.
 */
package de.tellero.raclette.android.support;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares an adapter's old and new items: the same item is an equal one of the same view type.
 */
public class AdapterDiff<T> extends DiffUtil.Callback {
    private final ItemViewTypeMapping<T> itemViewTypeMapping;
    private final List<T> oldItems;
    private final List<T> newItems;

    public AdapterDiff(ItemViewTypeMapping<T> itemViewTypeMapping, List<T> oldItems, List<T> newItems) {
        this.itemViewTypeMapping = itemViewTypeMapping;
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        T newItem = newItems.get(newItemPosition);
        // Both view type and equality must agree, so areContentsTheSame is always true for the
        // pairs DiffUtil asks about after this returns true.
        return itemViewTypeMapping.getItemViewTypeFor(oldItem) == itemViewTypeMapping.getItemViewTypeFor(newItem)
                && areContentsTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        T oldItem = oldItems.get(oldItemPosition);
        // A null old item matches only a null new item, so null entries don't throw.
        return oldItem != null ? oldItem.equals(newItems.get(newItemPosition)) : newItems.get(newItemPosition) == null;
    }
}
