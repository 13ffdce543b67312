/*
 * Shows a FourTileViewModel's tiles in a RecyclerView laid out as a grid of two columns. Once the
 * view model exists, onViewModelCreated builds a multi-type adapter that makes a RecipeTile for
 * recipe items and a SmallFbNativeAdView for ad items. It then subscribes the adapter to the view
 * model's items, so each new list replaces the shown tiles. Every RecipeTile the adapter creates
 * is given the same settings object.
 */
package de.zendenia.tellero.app.views.fourtile;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.ad.fb.SmallFbNativeAdView;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.databinding.CompFourTileViewBinding;

/**
 * Shows up to four recipe tiles (or a native ad in place of one) in a grid of two columns.
 */
@Bind(layoutResource = R.layout.comp_four_tile_view, viewModel = FourTileViewModel.class)
public class FourTileView extends BaseUpdatableCustomView<FourTileViewModel.DisplayModel, FourTileViewModel, CompFourTileViewBinding> {

    /**
     * A single settings object, passed to every recipe tile this view creates.
     */
    private final RecipeTileSettings settings = RecipeTileSettings.create();

    public FourTileView(Context context) {
        super(context);
    }

    public FourTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FourTileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A null screen context is ignored, so the settings keep their previous one.
     */
    public void setScreenContext(ScreenContext screenContext) {
        if (screenContext != null) {
            settings.setScreenContext(screenContext);
        }
    }

    @Override
    protected void onViewModelCreated() {
        // The first supplier builds a recipe tile for first-kind ListItem2 entries, and the second
        // builds a small native ad view for second-kind entries.
        final MultiCustomViewAdapter<ListItem2<RecipeBase, FbNativeAdConfig>> adapter = MultiCustomViewAdapter.create(
                ListItem2.adapterConfig(() -> RecipeTile.create(getContext(), settings), () -> new SmallFbNativeAdView(getContext())));
        // Two columns, so four tiles form two rows of two.
        binding().list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is turned off so the grid does not take part in its scrolling parent's
        // nested scroll.
        binding().list.setNestedScrollingEnabled(false);
        binding().list.setAdapter(adapter);
        // bindToLifecycle ties the subscription to the view's lifecycle. Each emitted list is
        // handed to setAll and replaces the adapter's whole content.
        viewModel().items.asObservable().compose(bindToLifecycle()).subscribe(adapter::setAll);
    }
}
