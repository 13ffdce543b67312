/*
 * Lays out the ingredient search screen as a grid. Recipe tiles take one column each, while the
 * selection header, feedback panel, loading spinner and empty state each fill a whole row. The
 * adapter maps each display model class to the view it creates. Each viewState emission from the
 * view model replaces the whole item list, and diff updates are enabled for that. Setup runs once,
 * when the view model is created.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.RecipeGridItemDecoration;
import de.zendenia.tellero.app.util.ResourceUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItemN;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinner;
import de.zendenia.tellero.app.views.loadingspinner.LoadingSpinnerDisplayModel;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.databinding.ZutatensucheFragmentBinding;

@Bind(layoutResource = R.layout.zutatensuche_fragment, viewModel = ZutatensucheViewModel.class)
public class ZutatensucheFragment extends BaseLazyFragment<ZutatensucheViewModel, ZutatensucheFragmentBinding> {

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        setupRecipeGrid();
    }

    private void setupRecipeGrid() {

        // Each add pairs a display model class with a supplier for its view. Recipe tiles get the
        // large high-quality image format, an aspect ratio from the dimension resources, and the
        // ingredients-search screen context.
        MultiCustomViewAdapter.AdapterConfig<ListItemN> config = ListItemN.adapterConfig()
                .add(IngredientRecipeBase.class, () -> (UpdatableCustomView) IngredientRecipeTile.create(getActivityContext(), RecipeTileSettings.create()
                        .setImageFormat(getString(R.string.imageformat_recipe_tile_large_hq))
                        .setAspectRatio(ResourceUtil
                                .getFloat(getActivityContext(), R.dimen.recipe_large_aspectratio))
                        .setScreenContext(ScreenContext.INGREDIENTS_SEARCH)))
                .add(QuickFeedbackPanelDisplayModel.class, () -> new QuickFeedbackPanel(getActivityContext()))
                .add(IngredientsSelectionDisplayModel.class, () -> new IngredientsSelectionView(getActivityContext()))
                .add(LoadingSpinnerDisplayModel.class, () -> new LoadingSpinner(getActivityContext()))
                .add(IngredientsSearchEmptyStateDisplayModel.class, () -> new IngredientsSearchEmptyStateView(getActivityContext()))
                .build();

        // Enabled on the config before the adapter is created from it.
        config.withDiffUpdates(true);
        MultiCustomViewAdapter adapter = MultiCustomViewAdapter.create(config);

        // Read from integer resources, so the number of columns can differ between resource
        // configurations.
        final int spanCount = getResources().getInteger(R.integer.ingredients_search_result_columns);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivityContext(), spanCount);
        // Full-width rows for everything except recipe tiles
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Looks up the adapter's view type at this position and compares it with the type
                // each full-width display model class maps to.
                final int itemViewType = adapter.getItemViewType(position);
                if(itemViewType == ListItemN.getItemViewType(QuickFeedbackPanelDisplayModel.class) ||
                        itemViewType == ListItemN.getItemViewType(IngredientsSelectionDisplayModel.class) ||
                        itemViewType == ListItemN.getItemViewType(IngredientsSearchEmptyStateDisplayModel.class) ||
                        itemViewType == ListItemN.getItemViewType(LoadingSpinnerDisplayModel.class) ) {
                    // Spans the whole row; e.g. with 2 columns a header takes both, and the
                    // following recipe tiles sit two per row.
                    return spanCount;
                }

                return 1;
            }
        });

        binding().list.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on updates.
        binding().list.setHasFixedSize(true);
        binding().list.setNestedScrollingEnabled(false);

        final RecipeGridItemDecoration recipeGridItemDecoration = new RecipeGridItemDecoration(getActivityContext());
        binding().list.addItemDecoration(recipeGridItemDecoration);

        binding().list.setAdapter(adapter);

        // The binding goes through rxViewBinder, and every emitted state replaces all adapter
        // items through setAll.
        rxViewBinder().bind(viewModel().viewState)
                .to(new SubscriberAdapter<ZutatensucheViewModel.ViewState>() {
                    @Override
                    public void onNext(ZutatensucheViewModel.ViewState viewState) {
                        adapter.setAll(viewState.getListItems());
                    }
                });
    }
}
