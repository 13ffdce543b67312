/*
 * Shows one home search tab as a grid of recipe tiles, ad banners and a closing button, fed by the
 * view model's recipesList. When the view model is created, the grid is built in three parts: a
 * GridLayoutManager whose span lookup asks the adapter for view types, an adapter with three view
 * factories, and a collection binding that pushes each new list into the adapter. Each time the
 * fragment becomes visible it fires onViewAppeared, and the view model uses the first of these to
 * start loading.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseLazyFragment;
import de.zendenia.tellero.app.screen.search.RecipeGridItemDecoration;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonView;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextDisplayModel;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;

public abstract class BaseHomeSearchTabFragment<V extends BaseHomeSearchTabViewModel, B extends ViewDataBinding> extends BaseLazyFragment<V, B> {

    /**
     * Holds recipe, ad and button rows. It is created in setUpRecipesGrid and also read by the
     * span lookup, so it must be assigned before the grid lays out.
     */
    private MultiCustomViewAdapter<ListItem3<RecipeBase, AdBannerConfig, SimpleTextDisplayModel>> listAdapter;
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        setUpRecipesGrid();
    }

    @Override
    protected void onVisibleViewModelSafe() {
        // Fires on every visible call; the view model reacts only to the first one.
        viewModel().onViewAppeared.call();
    }

    private void setUpRecipesGrid() {
        this.setupGridLayoutManager();
        getList().setLayoutManager(gridLayoutManager);
        getList().setHasFixedSize(true);
        getList().addItemDecoration(new RecipeGridItemDecoration(getContext()));
        // Each factory builds views for one of the three ListItem3 slots; the ad and button views
        // are tagged with the view model's screen context.
        listAdapter = MultiCustomViewAdapter.create(ListItem3.adapterConfig(
            /*Recipe*/new UpdatableCustomViewFactory<RecipeBase>() {
                @Override
                public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<? extends RecipeBase>, ?> create() {
                    return createTile();
                }
            },
            /*Ad*/new UpdatableCustomViewFactory<AdBannerConfig>() {
                @Override
                public UpdatableCustomView<AdBannerConfig, ? extends UpdatableViewModel<? extends AdBannerConfig>, ?> create() {
                    return new AdBannerView(getActivityContext())
                        .setScreenContext(viewModel().getScreenContext());
                }
            },
            /*CTA*/new UpdatableCustomViewFactory<SimpleTextDisplayModel>() {
                @Override
                public UpdatableCustomView<SimpleTextDisplayModel, ? extends UpdatableViewModel<? extends SimpleTextDisplayModel>, ?> create() {
                    return new SimpleTextButtonView(getContext())
                        .setScreenContext(viewModel().getScreenContext());
                }
            }
        ));
        getList().setAdapter(listAdapter);
        // Every list the view model publishes reaches the adapter through toAddAll.
        rxViewBinder().bindCollection(viewModel().recipesList)
            .toAddAll(listAdapter);
    }

    private void setupGridLayoutManager() {
        // The column count comes from a resource, so it can differ per device configuration.
        int spanCount = getResources().getInteger(R.integer.search_result_columns);
        gridLayoutManager = new GridLayoutManager(getActivityContext(), spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = listAdapter.getItemViewType(position);
                // View types 1 and 2 fill a whole row and any other type takes one column: with
                // spanCount 2, a type-1 item spans 2 columns, while two type-0 items share a row.
                if (viewType == 1) {
                    return spanCount;
                } else if (viewType == 2) {
                    return spanCount;
                }
                return 1;
            }
        });
    }

    /**
     * Supplies the RecyclerView from the subclass's binding; setup calls it four times and expects
     * the same view each time.
     */
    protected abstract RecyclerView getList();

    /**
     * Overridable hook for the recipe factory; by default it returns a RecipeTile bound to the
     * tab's screen context.
     */
    protected RecipeTile createTile() {
        return RecipeTile.create(getActivityContext(), viewModel().getScreenContext());
    }
}
