/*
 * Wraps each row of a list as either a payload of type T or an ad banner config, so one adapter
 * can mix content rows with banners. The static helpers assemble a MultiCustomViewAdapter config:
 * the view-type mapping picks VIEW_TYPE_BANNER or VIEW_TYPE_ITEM for each row, and the transformer
 * registered for that type unwraps the row before it reaches the matching factory. Filter supplies
 * Rx predicates that drop banner rows from a stream, optionally keeping only checked entries.
 */
package de.zendenia.tellero.app.util.ui.listitem;

import de.tellero.raclette.android.support.ItemViewTypeMapping;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase;

import rx.functions.Func1;

/**
 * Wraps either a real item or an {@link AdBannerConfig}, so that a list can show both
 * and choose the matching view type.
 */

public class ListItem<T> {

    /**
     * These ids are the keys that link viewTypeMapping to the transformer and factory registered
     * in adapterConfig, so the two values must stay distinct.
     */
    public final static int VIEW_TYPE_BANNER = 0;
    public final static int VIEW_TYPE_ITEM = 1;

    /**
     * The constructors set only one of these two fields and leave the other null; the null checks
     * below decide which kind of row this is.
     */
    T item;
    AdBannerConfig adBannerConfig;

    public ListItem(T item) {
        this.item = item;
    }

    public ListItem(AdBannerConfig adBannerConfig) {
        this.adBannerConfig = adBannerConfig;
    }

    public static <T> ListItem<T> of(T item) {
        return new ListItem<>(item);
    }

    public static <T> ListItem<T> of(AdBannerConfig config) {
        return new ListItem<>(config);
    }

    public boolean isItem() {
        return item != null;
    }

    public boolean isAdBanner() {
        return adBannerConfig != null;
    }

    public boolean hasAdBannerConfig() {
        return adBannerConfig != null;
    }

    public T getItem() {
        return item;
    }

    public AdBannerConfig getAdBanner() {
        return adBannerConfig;
    }

    // =============== STATIC FUNCTIONS ====================

    public static <T> MultiCustomViewAdapter.Transformer<ListItem<T>, AdBannerConfig> adBannerTransformer() {
        return ListItem::getAdBanner;
    }

    public static <T> MultiCustomViewAdapter.Transformer<ListItem<T>, T> itemTransformer() {
        return ListItem::getItem;
    }

    public static <T> ItemViewTypeMapping<ListItem<T>> viewTypeMapping() {
        // A banner config wins; any row without one, including a row whose item is also null, is
        // treated as VIEW_TYPE_ITEM.
        return value -> value.hasAdBannerConfig() ? VIEW_TYPE_BANNER : VIEW_TYPE_ITEM;
    }

    public static <T> MultiCustomViewAdapter.AdapterConfig<ListItem<T>> adapterConfig(UpdatableCustomViewFactory<T> itemFactory,
                                                               UpdatableCustomViewFactory<AdBannerConfig> adBannerFactory) {
        final MultiCustomViewAdapter.AdapterConfig<ListItem<T>> config = MultiCustomViewAdapter.AdapterConfig.create(viewTypeMapping());
        // Each registration pairs a view type with a transformer and a factory, so a banner row's
        // factory receives the unwrapped AdBannerConfig rather than the ListItem.
        config.withElement(VIEW_TYPE_ITEM, itemTransformer(), itemFactory);
        config.withElement(VIEW_TYPE_BANNER, adBannerTransformer(), adBannerFactory);
        return config;
    }

    // =============== OBJECT FUNCTIONS ====================

    @Override
    public String toString() {
        if (hasAdBannerConfig()) {
            return adBannerConfig.toString();
        }

        return item.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ListItem<?> listItem = (ListItem<?>) o;

        if (item != null ? !item.equals(listItem.item) : listItem.item != null) return false;
        return adBannerConfig != null ? adBannerConfig.equals(listItem.adBannerConfig) : listItem.adBannerConfig == null;

    }

    @Override
    public int hashCode() {
        // Both fields feed the hash, matching equals: an item row whose item hashes to 5 gives
        // 31*5 + 0 = 155.
        int result = item != null ? item.hashCode() : 0;
        result = 31 * result + (adBannerConfig != null ? adBannerConfig.hashCode() : 0);
        return result;
    }

    // =============== INNER CLASSES ====================

    public static class Filter {
        public static Func1<ListItem<CheckableRecipeBase>, Boolean> noBanner() {
            return item -> !item.hasAdBannerConfig();
        }

        public static Func1<ListItem<CheckableRecipeBase>, Boolean> noBannerAndChecked() {
            // The && short-circuit keeps banner rows from reaching getItem(), which returns null
            // for them.
            return item -> !item.hasAdBannerConfig() && item.getItem().getIsChecked().get();
        }
    }
}
