/*
 * Wraps one entry of the inspiration list so a single MultiCustomViewAdapter can render mixed
 * content. An entry may be a header, a recipe, an image card ad, a recipe card ad, a more button
 * or an ad banner config. Each static of overload fills its own field and leaves the other five
 * null, and each is test checks one field for null. ViewTypeMapping turns an item into one of the
 * VIEW_TYPE constants. adapterConfig registers, for each constant, a transformer that pulls out
 * the matching payload and the view factory that renders it.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.android.support.ItemViewTypeMapping;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel;

public class InspirationListItem {
    // view types
    public static final int VIEW_TYPE_HEADER = 0;
    /**
     * Like VIEW_TYPE_HEADER above, each constant is both a value that getItemViewTypeFor returns
     * and a key that adapterConfig registers, so the two must stay in step. The values run from 0
     * to 5.
     */
    public static final int VIEW_TYPE_RECIPE = 1;
    public static final int VIEW_TYPE_IMAGE_CARD_AD = 2;
    public static final int VIEW_TYPE_RECIPE_CARD_AD = 3;
    public static final int VIEW_TYPE_MORE_BUTTON = 4;
    public static final int VIEW_TYPE_AD_BANNER = 5;

    /**
     * Items built by the of overloads have at most one of these six fields non-null. A null
     * argument yields an item with none set.
     */
    private HeaderDisplayModel header;
    private RecipeBase recipeBase;
    private ImageCardDisplayModel imageCardAd;
    private RecipeCardDisplayModel recipeCardAd;
    private RefreshButtonDisplayModel moreButton;
    private AdBannerConfig adBannerConfig;


    // static builders


    public static InspirationListItem of(HeaderDisplayModel header) {
        //noinspection ConstantConditions
        return new InspirationListItem(header, null, null, null, null, null);
    }

    /**
     * Overloads are chosen by static type. A bare null argument is therefore ambiguous and needs a
     * cast, for example of((RecipeBase) null).
     */
    public static InspirationListItem of(RecipeBase recipeBase) {
        //noinspection ConstantConditions
        return new InspirationListItem(null, recipeBase, null, null, null, null);
    }

    public static InspirationListItem of(ImageCardDisplayModel imageCardAd) {
        //noinspection ConstantConditions
        return new InspirationListItem(null, null, imageCardAd, null, null, null);
    }

    public static InspirationListItem of(RecipeCardDisplayModel recipeCardAd) {
        //noinspection ConstantConditions
        return new InspirationListItem(null, null, null, recipeCardAd, null, null);
    }

    public static InspirationListItem of(RefreshButtonDisplayModel moreButton) {
        //noinspection ConstantConditions
        return new InspirationListItem(null, null, null, null, moreButton, null);
    }


    public static InspirationListItem of(AdBannerConfig adBannerConfig) {
        //noinspection ConstantConditions
        return new InspirationListItem(null, null, null, null, null, adBannerConfig);
    }

    /**
     * Private so that items are only created through the of overloads, which pass a single
     * payload.
     */
    private InspirationListItem(HeaderDisplayModel header, RecipeBase recipe,
                                ImageCardDisplayModel imageCardAd,
                                RecipeCardDisplayModel recipeCardAd,
                                RefreshButtonDisplayModel moreButton,
                                AdBannerConfig adBannerConfig) {
        this.header = header;
        this.recipeBase = recipe;
        this.imageCardAd = imageCardAd;
        this.recipeCardAd = recipeCardAd;
        this.moreButton = moreButton;
        this.adBannerConfig = adBannerConfig;
    }

    /**
     * Each is method checks only its own field. For an item from an of overload with a non-null
     * argument, exactly one of them returns true.
     */
    public boolean isHeader() {
        return header != null;
    }

    public boolean isRecipeBase() {
        return recipeBase != null;
    }

    public boolean isImageCardAd() {
        return imageCardAd != null;
    }

    public boolean isRecipeCardAd() {
        return recipeCardAd != null;
    }

    public boolean isMoreButton() {
        return moreButton != null;
    }

    public boolean isAdBannerConfig() {
        return adBannerConfig != null;
    }


    public HeaderDisplayModel getHeader() {
        return header;
    }

    public RecipeBase getRecipeBase() {
        return recipeBase;
    }

    public ImageCardDisplayModel getImageCardAd() {
        return imageCardAd;
    }

    public RecipeCardDisplayModel getRecipeCardAd() {
        return recipeCardAd;
    }

    public RefreshButtonDisplayModel getMoreButton() {
        return moreButton;
    }

    public AdBannerConfig getAdBannerConfig() {
        return adBannerConfig;
    }

    /**
     * Returns the field without checking the item's kind, so it gives null for items of other
     * kinds. adapterConfig pairs it with VIEW_TYPE_HEADER, the type assigned only when that field
     * is set.
     */
    public static MultiCustomViewAdapter.Transformer<InspirationListItem, HeaderDisplayModel> headerTransformer() {
        return new MultiCustomViewAdapter.Transformer<InspirationListItem, HeaderDisplayModel>() {
            @Override
            public HeaderDisplayModel transform(InspirationListItem from) {
                return from.getHeader();
            }
        };
    }

    /**
     * Paired with VIEW_TYPE_RECIPE. It gives null for an item that holds no recipe.
     */
    public static MultiCustomViewAdapter.Transformer<InspirationListItem, RecipeBase> recipeTransformer() {
        return new MultiCustomViewAdapter.Transformer<InspirationListItem, RecipeBase>() {
            @Override
            public RecipeBase transform(InspirationListItem from) {
                return from.getRecipeBase();
            }
        };
    }

    /**
     * Paired with VIEW_TYPE_RECIPE_CARD_AD. It gives null for an item of any other kind.
     */
    public static MultiCustomViewAdapter.Transformer<InspirationListItem, RecipeCardDisplayModel> recipeCardAdTransformer() {
        return new MultiCustomViewAdapter.Transformer<InspirationListItem, RecipeCardDisplayModel>() {
            @Override
            public RecipeCardDisplayModel transform(InspirationListItem from) {
                return from.getRecipeCardAd();
            }
        };
    }

    /**
     * Paired with VIEW_TYPE_IMAGE_CARD_AD. It gives null for an item of any other kind.
     */
    public static MultiCustomViewAdapter.Transformer<InspirationListItem, ImageCardDisplayModel> imageCardAdTransformer() {
        return new MultiCustomViewAdapter.Transformer<InspirationListItem, ImageCardDisplayModel>() {
            @Override
            public ImageCardDisplayModel transform(InspirationListItem from) {
                return from.getImageCardAd();
            }
        };
    }

    /**
     * Paired with VIEW_TYPE_MORE_BUTTON. It gives null for an item of any other kind.
     */
    public static MultiCustomViewAdapter.Transformer<InspirationListItem, RefreshButtonDisplayModel> moreButtonTransformer() {
        return new MultiCustomViewAdapter.Transformer<InspirationListItem, RefreshButtonDisplayModel>() {
            @Override
            public RefreshButtonDisplayModel transform(InspirationListItem from) {
                return from.getMoreButton();
            }
        };
    }

    /**
     * Paired with VIEW_TYPE_AD_BANNER. It gives null for an item of any other kind.
     */
    public static MultiCustomViewAdapter.Transformer<InspirationListItem, AdBannerConfig> adBannerConfigTransformer() {
        return new MultiCustomViewAdapter.Transformer<InspirationListItem, AdBannerConfig>() {
            @Override
            public AdBannerConfig transform(InspirationListItem from) {
                return from.getAdBannerConfig();
            }
        };
    }

    /**
     * Returns a new mapping on each call. The mapping holds no state, so instances are
     * interchangeable.
     */
    public static ViewTypeMapping viewTypeMapping() {
        return new ViewTypeMapping();
    }

    public static MultiCustomViewAdapter.AdapterConfig<InspirationListItem>
    adapterConfig(
            UpdatableCustomViewFactory<HeaderDisplayModel> headerViewFactory,
            UpdatableCustomViewFactory<RecipeBase> recipeViewFactory,
            UpdatableCustomViewFactory<ImageCardDisplayModel> imageCardAdViewFactory,
            UpdatableCustomViewFactory<RecipeCardDisplayModel> recipeCardAdViewFactory,
            UpdatableCustomViewFactory<RefreshButtonDisplayModel> moreButtonViewFactory,
            UpdatableCustomViewFactory<AdBannerConfig> adBannerConfigViewFactory
    ) {
        // The mapping passed here chooses the view type of each item. The withElement calls below
        // tie each type to its transformer and view factory.
        MultiCustomViewAdapter.AdapterConfig<InspirationListItem> adapterConfig =
                MultiCustomViewAdapter.AdapterConfig
                        .create(viewTypeMapping());

        // For example, an item from of(recipeBase) maps to 1. recipeTransformer then extracts its
        // RecipeBase, and recipeViewFactory renders it.
        adapterConfig.withElement(VIEW_TYPE_HEADER, headerTransformer(), headerViewFactory);
        adapterConfig.withElement(VIEW_TYPE_RECIPE, recipeTransformer(), recipeViewFactory);
        adapterConfig.withElement(VIEW_TYPE_IMAGE_CARD_AD, imageCardAdTransformer(), imageCardAdViewFactory);
        adapterConfig.withElement(VIEW_TYPE_RECIPE_CARD_AD, recipeCardAdTransformer(), recipeCardAdViewFactory);
        adapterConfig.withElement(VIEW_TYPE_MORE_BUTTON, moreButtonTransformer(), moreButtonViewFactory);
        adapterConfig.withElement(VIEW_TYPE_AD_BANNER, adBannerConfigTransformer(), adBannerConfigViewFactory);

        // All six view types are registered, so every type ViewTypeMapping can return, other than
        // -1, has an element.
        return adapterConfig;
    }

    /**
     * Checks run in declaration order and the first non-null field wins. Items from the of
     * overloads have only one field set, so the order never changes their result.
     */
    public static class ViewTypeMapping implements ItemViewTypeMapping<InspirationListItem> {
        @Override
        public int getItemViewTypeFor(InspirationListItem item) {
            if(item.isHeader()) return VIEW_TYPE_HEADER;
            if(item.isRecipeBase()) return VIEW_TYPE_RECIPE;
            if(item.isImageCardAd()) return VIEW_TYPE_IMAGE_CARD_AD;
            if(item.isRecipeCardAd()) return VIEW_TYPE_RECIPE_CARD_AD;
            if(item.isMoreButton()) return VIEW_TYPE_MORE_BUTTON;
            if(item.isAdBannerConfig()) return VIEW_TYPE_AD_BANNER;
            // Reached only when every field is null, for example for of((RecipeBase) null).
            // adapterConfig registers no element under -1.
            return -1;
        }
    }
}
