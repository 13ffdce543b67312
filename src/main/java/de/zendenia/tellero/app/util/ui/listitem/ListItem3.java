/*
 * Models a list row holding exactly one of three payload types, and wires each type to its own
 * view factory in a MultiCustomViewAdapter config. Rows come from of1, of2 or of3, which each fill
 * a single field. ViewTypeMapping derives the view id by testing the fields in order, and
 * adapterConfig binds each id to the transformer that extracts the matching field and to the
 * factory that renders it.
 */
package de.zendenia.tellero.app.util.ui.listitem;

import de.tellero.raclette.android.support.ItemViewTypeMapping;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;

/**
 * Holds exactly one of three item types, each mapped to its own view type.
 */

public class ListItem3<T, K, L> {

    /**
     * Ids 0 to 2 are shared by ViewTypeMapping and adapterConfig; changing one without the other
     * breaks the lookup.
     */
    public final static int VIEW_TYPE_1 = 0;
    public final static int VIEW_TYPE_2 = 1;
    public final static int VIEW_TYPE_3 = 2;
    /**
     * Only one field is ever set by the factories. There is no equals or hashCode override, so
     * rows compare by identity.
     */
    private T item1;
    private K item2;
    private L item3;

    /**
     * A null argument leaves every field null, and such a row falls through to VIEW_TYPE_3 in the
     * mapping.
     */
    public static <T, K, L> ListItem3<T, K, L> of1(T item1) {
        ListItem3<T, K, L> listItem = new ListItem3<>();
        listItem.item1 = item1;

        return listItem;
    }

    public static <T, K, L> ListItem3<T, K, L> of2(K item2) {
        ListItem3<T, K, L> listItem = new ListItem3<>();
        listItem.item2 = item2;

        return listItem;
    }

    public static <T, K, L> ListItem3<T, K, L> of3(L item3) {
        ListItem3<T, K, L> listItem = new ListItem3<>();
        listItem.item3 = item3;

        return listItem;
    }


    public boolean isItem1() {
        return item1 != null;
    }

    public boolean isItem2() {
        return item2 != null;
    }

    public boolean isItem3() {
        return item3 != null;
    }

    public T getItem1() {
        return item1;
    }

    public K getItem2() {
        return item2;
    }

    public L getItem3() {
        return item3;
    }

    // =============== STATIC FUNCTIONS ====================

    public static <T, K, L> MultiCustomViewAdapter.Transformer<ListItem3<T, K, L>, T> item1Transformer() {
        return ListItem3::getItem1;
    }

    public static <T, K, L> MultiCustomViewAdapter.Transformer<ListItem3<T, K, L>, K> item2Transformer() {
        return ListItem3::getItem2;
    }

    public static <T, K, L> MultiCustomViewAdapter.Transformer<ListItem3<T, K, L>, L> item3Transformer() {
        return ListItem3::getItem3;
    }

    public static <T, K, L> ViewTypeMapping<T, K, L> viewTypeMapping() {
        return new ViewTypeMapping<>();
    }

    public static <T, K, L> MultiCustomViewAdapter.AdapterConfig<ListItem3<T, K, L>> adapterConfig(UpdatableCustomViewFactory<T> item1Factory,
                                                                            UpdatableCustomViewFactory<K> item2Factory,
                                                                            UpdatableCustomViewFactory<L> item3Factory) {
        // create receives the mapping first; the three withElement calls then bind ids 0, 1 and 2
        // to the transformer and factory for that slot.
        final MultiCustomViewAdapter.AdapterConfig<ListItem3<T, K, L>> config = MultiCustomViewAdapter.AdapterConfig.create(viewTypeMapping());
        config.withElement(ListItem3.VIEW_TYPE_1, item1Transformer(), item1Factory);
        config.withElement(ListItem3.VIEW_TYPE_2, item2Transformer(), item2Factory);
        config.withElement(ListItem3.VIEW_TYPE_3, item3Transformer(), item3Factory);
        return config;
    }

    // =============== INNER CLASSES ====================

    public static class ViewTypeMapping<T, K, L> implements ItemViewTypeMapping<ListItem3<T, K, L>> {

        @Override
        public int getItemViewTypeFor(ListItem3<T, K, L> value) {
            // Fields are tested in order and item3 is never checked. For of3(z), isItem1 and
            // isItem2 are both false, so the result is VIEW_TYPE_3 = 2. A row with nothing set
            // also lands on 2, and item3Transformer then yields null.
            return value.isItem1() ? VIEW_TYPE_1 : (value.isItem2() ? VIEW_TYPE_2 : VIEW_TYPE_3);
        }
    }
}
