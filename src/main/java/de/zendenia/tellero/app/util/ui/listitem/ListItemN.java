/*
 * Wraps a value of any type as a list row and dispatches on the value's runtime class rather than
 * on fixed slots. AdapterConfigBuilder registers one factory per class, keyed by that class's hash
 * code. When a row is bound, ViewTypeMapping hashes the value's exact class to find its view type,
 * and itemTransformer casts the stored value to the type the factory expects. Rows made with of
 * compare equal when their values are equal.
 */
package de.zendenia.tellero.app.util.ui.listitem;

import de.tellero.raclette.android.AdapterItemClickListener;
import de.tellero.raclette.android.support.ItemViewTypeMapping;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds a value of any type; the view type is derived from the value's class.
 */

public class ListItemN {

    private Object value;

    public static ListItemN of(Object value) {
        ListItemN listItem = new ListItemN();
        listItem.value = value;

        return listItem;
    }

    public boolean isItem(Class c) {
        // True when the value is an instance of c (its class or a supertype); throws if the value is null.
        return c.isAssignableFrom(value.getClass());
    }

    public Object getValue() {
        return value;
    }

    // =============== STATIC FUNCTIONS ====================


    public static <T> MultiCustomViewAdapter.Transformer<ListItemN, T> itemTransformer() {
        // The cast to T is unchecked and erased, so no type check happens here; a mismatch shows
        // up only where the factory uses the value.
        return n -> (T)n.getValue();
    }

    public static AdapterConfigBuilder adapterConfig() {
        return new AdapterConfigBuilder();
    }

    /**
     * Exposes the same id that the builder and the mapping compute, so callers can compare it
     * against adapter view types.
     */
    public static int getItemViewType(Class c) {
        return valueType(c);
    }

    // view type is the hash code of the class
    private static int valueType(Class c) {
        return c.hashCode();
    }


    // =============== OBJECT FUNCTIONS ====================


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ListItemN listItemN = (ListItemN) o;

        return value != null ? value.equals(listItemN.value) : listItemN.value == null;

    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    // =============== INNER CLASSES ====================

    public static class AdapterConfigBuilder {

        /**
         * Keyed by class hash code, so calling add twice with the same class replaces the earlier
         * factory.
         */
        Map<Integer, UpdatableCustomViewFactory> elements = new HashMap<>();


        private AdapterItemClickListener itemClickListener;

        public <T> AdapterConfigBuilder add(Class<T> c, UpdatableCustomViewFactory<T> factory) {
            elements.put(valueType(c), factory);
            return this;
        }

        public AdapterConfigBuilder withItemClickListener(AdapterItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;

            return this;
        }

        public MultiCustomViewAdapter.AdapterConfig<ListItemN> build() {
            final MultiCustomViewAdapter.AdapterConfig<ListItemN> config = MultiCustomViewAdapter.AdapterConfig.create(new ViewTypeMapping());


            // HashMap iteration order is unspecified, so registrations here need not follow the
            // order of the add calls; each one shares the same casting transformer.
            for (Map.Entry<Integer, UpdatableCustomViewFactory> next : elements.entrySet()) {
                config.withElement(next.getKey(), itemTransformer(), next.getValue());
            }

            config.withItemClickListener(itemClickListener);

            return config;
        }
    }

    public static class ViewTypeMapping implements ItemViewTypeMapping<ListItemN> {

        @Override
        public int getItemViewTypeFor(ListItemN value) {
            // Uses the value's exact runtime class, not isItem's supertype test. A value whose
            // class extends a registered class therefore gets an id with no factory under it, and
            // a null value throws.
            return valueType(value.getValue().getClass());
        }
    }
}
