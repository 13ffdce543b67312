package de.tellero.raclette.android.support;

/**
 * Uses the hash code of the item's class as its view type.
 */
public class DefaultItemViewTypeMapping<T> implements ItemViewTypeMapping<T> {

    @Override
    public int getItemViewTypeFor(T item) {
        // Instances of one exact class share a type; a null item throws.
        return item.getClass().hashCode();
    }
}
