/*
 * Shows the similar recipes as a grid in which recipe tiles are mixed with ad banner views. Once
 * the view model exists, the fragment sets up the RecyclerView's layout manager, spacing and a
 * two-type adapter. It then binds the view model's list stream so that each emitted list replaces
 * the adapter contents. When the fragment becomes visible, it tells the view model, which then
 * loads the list if it is still empty.
 */
package de.zendenia.tellero.app.screen.recipe.standard.similar;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.GridItemDecoration;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.RecipeSimilarFragmentBinding;

@Bind(layoutResource = R.layout.recipe_similar_fragment, viewModel = RecipeSimilarViewModel.class)
public class RecipeSimilarFragment extends BaseLazyFragment<RecipeSimilarViewModel, RecipeSimilarFragmentBinding> {

    private MultiCustomViewAdapter<ListItem<RecipeBase>> listAdapter;

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        // Runs after super so that binding() and viewModel() are available for the grid and the
        // stream binding.
        setupRecipesGrid();
    }

    @Override
    protected void onVisibleViewModelSafe() {
        viewModel().onVisible();
    }

    private void setupRecipesGrid() {
        // The span lookup created here reads listAdapter, which is assigned only below. This works
        // because spans are asked for only during layout, after setAdapter has run.
        binding().similarRecipesList.setLayoutManager(createGridLayoutManager());
        binding().similarRecipesList.setHasFixedSize(true);
        binding().similarRecipesList.addItemDecoration(new GridItemDecoration(getContext()));

        listAdapter = MultiCustomViewAdapter.create(
                ListItem.adapterConfig(
                        new UpdatableCustomViewFactory<RecipeBase>() {
                            @Override
                            public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<? extends RecipeBase>, ?> create() {
                                // Both factories pass ScreenContext.RECIPE_SIMILAR, which the view
                                // model uses to filter tile clicks down to this screen.
                                return RecipeTile.create(getActivityContext(), ScreenContext.RECIPE_SIMILAR);
                            }
                        },
                        new UpdatableCustomViewFactory<AdBannerConfig>() {
                            @Override
                            public UpdatableCustomView<AdBannerConfig, ? extends UpdatableViewModel<? extends AdBannerConfig>, ?> create() {
                                return new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.RECIPE_SIMILAR);
                            }
                        }
                )
        );
        binding().similarRecipesList.setAdapter(listAdapter);

        // toSetAll replaces the whole adapter contents with each list the stream emits.
        rxViewBinder().bindCollection(viewModel().similarRecipesStream()).toSetAll(listAdapter);
    }

    private GridLayoutManager createGridLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.search_result_columns));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: with N columns configured, an item of view type 0 takes all N spans,
                // and any other item takes one.
                int itemType = listAdapter.getItemViewType(position);
                // view type 0 spans the whole row
                if (itemType == 0)
                    return getResources().getInteger(R.integer.search_result_columns);

                return 1;
            }
        });

        return layoutManager;
    }
}
