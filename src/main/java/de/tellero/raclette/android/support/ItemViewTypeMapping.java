package de.tellero.raclette.android.support;

/**
 * Gives the view type an adapter shows an item with.
 */
public interface ItemViewTypeMapping<T> {
    int getItemViewTypeFor(T item);
}
