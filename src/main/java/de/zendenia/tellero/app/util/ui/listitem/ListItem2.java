/*
 * Models a list row that carries exactly one of two payload types, and builds the adapter config
 * that renders each type with its own factory. Rows are created with of1 or of2. viewTypeMapping
 * chooses VIEW_TYPE_1 or VIEW_TYPE_2 from whichever field is non-null, and the matching
 * transformer hands the unwrapped payload to the factory registered under that type in
 * adapterConfig.
 */
package de.zendenia.tellero.app.util.ui.listitem;

import de.tellero.raclette.android.support.ItemViewTypeMapping;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;

/**
 * Holds exactly one of two item types, each mapped to its own view type.
 */

public class ListItem2<T, K> {

    public final static int VIEW_TYPE_1 = 0;
    public final static int VIEW_TYPE_2 = 1;

    /**
     * The factories set at most one of these fields. With no equals or hashCode override, two rows
     * compare by identity, not by payload.
     */
    private T item1;
    private K item2;

    /**
     * Passing null sets nothing, so a row from of1(null) reports false from both isItem1 and
     * isItem2.
     */
    public static <T, K> ListItem2<T, K> of1(T item1) {
        ListItem2<T, K> listItem = new ListItem2<>();
        listItem.item1 = item1;

        return listItem;
    }

    public static <T, K> ListItem2<T, K> of2(K item2) {
        ListItem2<T, K> listItem = new ListItem2<>();
        listItem.item2 = item2;

        return listItem;
    }

    public boolean isItem1() {
        return item1 != null;
    }

    public boolean isItem2() {
        return item2 != null;
    }

    public T getItem1() {
        return item1;
    }

    public K getItem2() {
        return item2;
    }

    // =============== STATIC FUNCTIONS ====================

    public static <T, K> MultiCustomViewAdapter.Transformer<ListItem2<T, K>, T> item1Transformer() {
        return new MultiCustomViewAdapter.Transformer<ListItem2<T, K>, T>() {
            @Override
            public T transform(ListItem2<T, K> item) {
                return item.getItem1();
            }
        };
    }

    public static <T, K> MultiCustomViewAdapter.Transformer<ListItem2<T, K>, K> item2Transformer() {
        return new MultiCustomViewAdapter.Transformer<ListItem2<T, K>, K>() {
            @Override
            public K transform(ListItem2<T, K> item) {
                return item.getItem2();
            }
        };
    }

    public static <T, K> ViewTypeMapping<T, K> viewTypeMapping() {
        return new ViewTypeMapping<>();
    }

    public static <T, K> MultiCustomViewAdapter.AdapterConfig<ListItem2<T, K>> adapterConfig(UpdatableCustomViewFactory<T> item1Factory,
                                                               UpdatableCustomViewFactory<K> item2Factory) {
        final MultiCustomViewAdapter.AdapterConfig<ListItem2<T, K>> config = MultiCustomViewAdapter.AdapterConfig.create(viewTypeMapping());
        // The ids passed here must be the ones ViewTypeMapping returns, or a row's type would have
        // no transformer and factory bound to it.
        config.withElement(VIEW_TYPE_1, item1Transformer(), item1Factory);
        config.withElement(VIEW_TYPE_2, item2Transformer(), item2Factory);
        return config;
    }

    // =============== INNER CLASSES ====================

    public static class ViewTypeMapping<T, K> implements ItemViewTypeMapping<ListItem2<T, K>> {

        @Override
        public int getItemViewTypeFor(ListItem2<T, K> value) {
            // Only item1 is tested. of1(x) gives 0, while of2(y), of1(null) and a row built with
            // the implicit constructor all give VIEW_TYPE_2, whose transformer then returns
            // whatever item2 holds, possibly null.
            return value.isItem1() ? VIEW_TYPE_1 : VIEW_TYPE_2;
        }
    }
}
