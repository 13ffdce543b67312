/*
 * Models a list row holding exactly one of four payload types, and builds the adapter config that
 * renders each type through its own factory. Each of the of1 to of4 factories fills a single
 * field. ViewTypeMapping turns the first non-null field into an id from 0 to 3, and adapterConfig
 * registers, for every id, a transformer that pulls out that field and the factory that builds its
 * view. The row type therefore decides both which factory runs and what value that factory
 * receives.
 */
package de.zendenia.tellero.app.util.ui.listitem;

import de.tellero.raclette.android.support.ItemViewTypeMapping;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;

/**
 * Holds exactly one of four item types, each mapped to its own view type.
 */

public class ListItem4<T, K, L, M> {

    /**
     * These four ids are used by both ViewTypeMapping and adapterConfig and must stay distinct and
     * in step between the two.
     */
    public final static int VIEW_TYPE_1 = 0;
    public final static int VIEW_TYPE_2 = 1;
    public final static int VIEW_TYPE_3 = 2;
    public final static int VIEW_TYPE_4 = 3;
    /**
     * At most one of these is non-null. With no equals or hashCode override, rows compare by
     * identity rather than by payload.
     */
    private T item1;
    private K item2;
    private L item3;
    private M item4;

    /**
     * Passing null sets nothing, leaving an empty row that the mapping reports as VIEW_TYPE_4.
     */
    public static <T, K, L, M> ListItem4<T, K, L, M> of1(T item1) {
        ListItem4<T, K, L, M> listItem = new ListItem4<>();
        listItem.item1 = item1;
        return listItem;
    }

    public static <T, K, L, M> ListItem4<T, K, L, M> of2(K item2) {
        ListItem4<T, K, L, M> listItem = new ListItem4<>();
        listItem.item2 = item2;
        return listItem;
    }

    public static <T, K, L, M> ListItem4<T, K, L, M> of3(L item3) {
        ListItem4<T, K, L, M> listItem = new ListItem4<>();
        listItem.item3 = item3;
        return listItem;
    }

    public static <T, K, L, M> ListItem4<T, K, L, M> of4(M item4) {
        ListItem4<T, K, L, M> listItem = new ListItem4<>();
        listItem.item4 = item4;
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

    public boolean isItem4() {
        return item4 != null;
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

    public M getItem4() {
        return item4;
    }

    // =============== STATIC FUNCTIONS ====================

    public static <T, K, L, M> MultiCustomViewAdapter.Transformer<ListItem4<T, K, L, M>, T> item1Transformer() {
        return ListItem4::getItem1;
    }

    public static <T, K, L, M> MultiCustomViewAdapter.Transformer<ListItem4<T, K, L, M>, K> item2Transformer() {
        return ListItem4::getItem2;
    }

    public static <T, K, L, M> MultiCustomViewAdapter.Transformer<ListItem4<T, K, L, M>, L> item3Transformer() {
        return ListItem4::getItem3;
    }

    public static <T, K, L, M> MultiCustomViewAdapter.Transformer<ListItem4<T, K, L, M>, M> item4Transformer() {
        return ListItem4::getItem4;
    }

    public static <T, K, L, M> ViewTypeMapping<T, K, L, M> viewTypeMapping() {
        return new ViewTypeMapping<>();
    }

    public static <T, K, L, M> MultiCustomViewAdapter.AdapterConfig<ListItem4<T, K, L, M>> adapterConfig(UpdatableCustomViewFactory<T> item1Factory,
                                                                                  UpdatableCustomViewFactory<K> item2Factory,
                                                                                  UpdatableCustomViewFactory<L> item3Factory,
                                                                                  UpdatableCustomViewFactory<M> item4Factory) {
        // The mapping is installed first, then each id is bound to its slot's transformer and
        // factory, so the factory for id 2 receives the L value returned by getItem3.
        final MultiCustomViewAdapter.AdapterConfig<ListItem4<T, K, L, M>> config = MultiCustomViewAdapter.AdapterConfig.create(viewTypeMapping());
        config.withElement(ListItem4.VIEW_TYPE_1, item1Transformer(), item1Factory);
        config.withElement(ListItem4.VIEW_TYPE_2, item2Transformer(), item2Factory);
        config.withElement(ListItem4.VIEW_TYPE_3, item3Transformer(), item3Factory);
        config.withElement(ListItem4.VIEW_TYPE_4, item4Transformer(), item4Factory);
        return config;
    }

    // =============== INNER CLASSES ====================

    public static class ViewTypeMapping<T, K, L, M> implements ItemViewTypeMapping<ListItem4<T, K, L, M>> {

        @Override
        public int getItemViewTypeFor(ListItem4<T, K, L, M> value) {
            // The chain tests item1, item2 and item3 in turn and never checks item4. For of3(z) it
            // finds isItem1 false, isItem2 false and isItem3 true, giving 2. of4(w) and an empty
            // row both reach the final branch and give 3.
            return value.isItem1() ? VIEW_TYPE_1 : (value.isItem2() ? VIEW_TYPE_2 : (value.isItem3() ? VIEW_TYPE_3 : VIEW_TYPE_4));
        }
    }
}
