package de.tellero.raclette.android.support;

import java.util.Collection;

/**
 * An adapter whose items can be replaced or added to.
 */
public interface AdapterUpdateable<T> {
    void setAll(Collection<T> items);

    void addAll(Collection<T> items);

    void add(T item);

    void removeAll();
}
