/*
 * Activity for the ingredients search screen that renders its view model's view state as a grid.
 * onCreate sets up the nav drawer, the menu-style toolbar home button and the title. Once the view
 * model exists, setupRecipeGrid builds a multi-type adapter and a grid layout manager, then binds
 * viewModel().viewState to it. Each display-model class in the view state's items is mapped to its
 * own view. The span lookup gives recipe tiles one cell and every other row type the full width.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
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
import de.zendenia.databinding.ZutatensucheActivityBinding;

@Bind(
    viewModel = ZutatensucheViewModel.class,
    layoutResource = R.layout.zutatensuche_activity
)
public class ZutatensucheActivity extends BaseActivity<ZutatensucheViewModel, ZutatensucheActivityBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
        setTitle(R.string.categories_ingredients_title);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        // The grid is set up here and not in onCreate because it binds viewModel().viewState,
        // which needs the view model.
        setupRecipeGrid();
    }

    private void setupRecipeGrid() {
        // Each display-model class is tied to a factory for its view. Recipe tiles are configured
        // with an image format, an aspect ratio read from a dimen resource and the
        // INGREDIENTS_SEARCH screen context.
        final MultiCustomViewAdapter listAdapter = MultiCustomViewAdapter.create(ListItemN.adapterConfig()
                .add(IngredientRecipeBase.class, () -> IngredientRecipeTile.create(getActivityContext(),
                        RecipeTileSettings.create()
                                .setImageFormat(getString(R.string.rc_image_format_146))
                                .setAspectRatio(ResourceUtil.getFloat(getActivityContext(), R.dimen.recipe_tile_aspectratio))
                                .setScreenContext(ScreenContext.INGREDIENTS_SEARCH)
                ))
                .add(QuickFeedbackPanelDisplayModel.class, () -> new QuickFeedbackPanel(getActivityContext()))
                .add(IngredientsSelectionDisplayModel.class, () -> new IngredientsSelectionView(getActivityContext()))
                .add(LoadingSpinnerDisplayModel.class, () -> new LoadingSpinner(getActivityContext()))
                .add(IngredientsSearchEmptyStateDisplayModel.class, () -> new IngredientsSearchEmptyStateView(getActivityContext()))
                .build()
                .withDiffUpdates(true));


        // The column count comes from resources, so it can differ per configuration; with a value
        // of 2, recipe tiles sit two to a row.
        final int spanCount = getResources().getInteger(R.integer.recipe_grid_span_count);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        // The feedback panel, ingredient selection, empty state and loading spinner each take
        // spanCount cells, so they fill a whole row. Anything else, that is recipe tiles, takes
        // one cell. With spanCount 3, the selection view fills one row and the tiles below it fill
        // three per row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = listAdapter.getItemViewType(position);
                if (viewType == ListItemN.getItemViewType(QuickFeedbackPanelDisplayModel.class)) {
                    return spanCount;
                }
                if (viewType == ListItemN.getItemViewType(IngredientsSelectionDisplayModel.class)) {
                    return spanCount;
                }
                if (viewType == ListItemN.getItemViewType(IngredientsSearchEmptyStateDisplayModel.class)) {
                    return spanCount;
                }
                if (viewType == ListItemN.getItemViewType(LoadingSpinnerDisplayModel.class)) {
                    return spanCount;
                }
                return 1;
            }
        });

        binding().list.setLayoutManager(layoutManager);
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // relayout of the list view itself.
        binding().list.setHasFixedSize(true);
        // Disables nested scrolling, so the list does not take part in a parent's nested scroll
        // handling.
        binding().list.setNestedScrollingEnabled(false);
        binding().list.addItemDecoration(new RecipeGridItemDecoration(getBaseContext()));
        binding().list.setAdapter(listAdapter);

        // Every new ViewState replaces the adapter's full item list; no incremental updates are
        // sent from here.
        rxViewBinder()
                .bind(viewModel().viewState)
                .to(new SubscriberAdapter<ZutatensucheViewModel.ViewState>() {
                    @Override
                    public void onNext(ZutatensucheViewModel.ViewState viewState) {
                        listAdapter.setAll(viewState.getListItems());
                    }
                });
    }

}
