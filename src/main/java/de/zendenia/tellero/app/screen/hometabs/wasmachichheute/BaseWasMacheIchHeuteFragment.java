/*
 * Shows a grid of inspiration items (header tiles, recipe tiles, two kinds of ad tiles, a refresh
 * button and ad banners) in a RecyclerView that a subclass supplies. Once the view model exists,
 * the grid is built and the view model's items collection is bound. Each emission of that
 * collection replaces the adapter contents and scrolls back to the top. The fragment's visibility
 * callbacks set the view model's onVisible flag, and every tile the adapter creates gets the
 * subclass's screen context.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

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
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonDisplayModel;
import de.zendenia.tellero.app.views.button.refresh.RefreshButtonView;
import de.zendenia.tellero.app.views.infotext.InfoTextView;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;

import java.util.List;

/**
 * Subclasses supply the RecyclerView through list() and the ScreenContext through
 * getScreenContext(). Both are called many times, including once for every tile created, so each
 * should keep returning the same object.
 */
public abstract class BaseWasMacheIchHeuteFragment<T extends BaseWasMacheIchHeuteViewModel, B extends ViewDataBinding> extends BaseLazyFragment<T, B> {

    /**
     * Assigned only in setupRecipesGrid. The items subscriber and the span lookup both read it,
     * which is why setupRecipesGrid runs before the collection is bound.
     */
    private MultiCustomViewAdapter<InspirationListItem> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        setupRecipesGrid();

        // Each emission replaces the whole list through setAll instead of merging it. The smooth
        // scroll to position 0 then shows a new set from its first item.
        rxViewBinder().bindCollection(viewModel().items).to(new SubscriberAdapter<List<InspirationListItem>>() {
            @Override
            public void onNext(List<InspirationListItem> items) {
                adapter.setAll(items);
                list().smoothScrollToPosition(0);
            }
        });
    }

    @Override
    protected void onVisibleViewModelSafe() {
        // Paired with onInvisibleViewModelSafe, so the view model's onVisible flag follows whether
        // this fragment is currently visible.
        viewModel().onVisible.set(true);
    }

    @Override
    protected void onInvisibleViewModelSafe() {
        viewModel().onVisible.set(false);
    }


    /**
     * Builds the adapter with one factory per item kind. Each factory creates a fresh view bound
     * to the activity context and the screen context. The adapter is attached to the list last,
     * after the layout manager and decoration are set.
     */
    private void setupRecipesGrid() {

        // This adapter renders header tiles, recipe tiles, ad tiles, the refresh button and ad banners
        adapter = MultiCustomViewAdapter.create(
                InspirationListItem.adapterConfig(
                new UpdatableCustomViewFactory<HeaderDisplayModel>() {
                    @Override
                    public UpdatableCustomView<HeaderDisplayModel, ? extends UpdatableViewModel<? extends HeaderDisplayModel>, ?> create() {
                        return new InspirationHeaderTile(getActivityContext()).setScreenContext(getScreenContext());
                    }
                },
                new UpdatableCustomViewFactory<RecipeBase>() {
                    @Override
                    public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<? extends RecipeBase>, ?> create() {
                        return RecipeTile.create(getActivityContext(), getScreenContext());
                    }
                },
                new UpdatableCustomViewFactory<ImageCardDisplayModel>() {
                    @Override
                    public UpdatableCustomView<ImageCardDisplayModel, ? extends UpdatableViewModel<? extends ImageCardDisplayModel>, ?> create() {
                        return new ImageCardAdTile(getActivityContext()).setScreenContext(getScreenContext());
                    }
                },
                new UpdatableCustomViewFactory<RecipeCardDisplayModel>() {
                    @Override
                    public UpdatableCustomView<RecipeCardDisplayModel, ? extends UpdatableViewModel<? extends RecipeCardDisplayModel>, ?> create() {
                        return new RecipeCardAdTile(getActivityContext()).setScreenContext(getScreenContext());
                    }
                },
                new UpdatableCustomViewFactory<RefreshButtonDisplayModel>() {
                    @Override
                    public UpdatableCustomView<RefreshButtonDisplayModel, ? extends UpdatableViewModel<? extends RefreshButtonDisplayModel>, ?> create() {
                        return new RefreshButtonView(getActivityContext()).setScreenContext(getScreenContext());
                    }
                },
                new UpdatableCustomViewFactory<AdBannerConfig>() {
                    @Override
                    public UpdatableCustomView<AdBannerConfig, ? extends UpdatableViewModel<? extends AdBannerConfig>, ?> create() {
                        return new AdBannerView(getActivityContext()).setScreenContext(getScreenContext());
                    }
                }
        ));

        // The column count comes from a resource and can therefore differ per device
        // configuration.
        int spanCount = getResources().getInteger(R.integer.search_result_columns);
        final GridLayoutManager manager = new GridLayoutManager(getActivityContext(), spanCount);


        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header, more button and ad banner items fill a whole row; every other item takes
                // one column. With spanCount 2, a header at position 0 takes both spans, and the
                // recipe tiles after it sit two per row.
                int type = adapter.getItemViewType(position);
                return (type == InspirationListItem.VIEW_TYPE_HEADER || type == InspirationListItem.VIEW_TYPE_MORE_BUTTON || type == InspirationListItem.VIEW_TYPE_AD_BANNER) ? spanCount : 1;
            }
        });


        list().setLayoutManager(manager);
        // This tells the RecyclerView that adapter changes do not alter its own size, so replacing
        // the items does not trigger a relayout of the list itself.
        list().setHasFixedSize(true);
        // InfoTextView gets right and bottom margins here because GridItemDecoration has no case
        // for it; every other view uses the base offsets.
        list().addItemDecoration(new GridItemDecoration(getActivityContext()) {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                if (view instanceof InfoTextView) {
                    outRect.right += margin;
                    outRect.bottom += margin;
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }

            }
        });
        list().setAdapter(adapter);
    }


    /**
     * Adds spacing per view class to outRect, which RecyclerView passes in with zero offsets.
     * Views matching no case get no extra space. RecipeTile and RefreshButtonView use the doubled
     * top margin. Because the Rect fields are int, each float += truncates by implicit narrowing,
     * so a margin of 8.75 px adds 8.
     */
    public class GridItemDecoration extends RecyclerView.ItemDecoration {
        protected final float margin;
        protected final float marginDouble;

        public GridItemDecoration(Context context) {
            // getDimension returns the dimension already converted to pixels as a float, so the
            // offsets need no further scaling.
            margin = context.getResources().getDimension(R.dimen.recipe_grid_margin);
            marginDouble = context.getResources().getDimension(R.dimen.recipe_grid_margin_double);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (view instanceof InspirationHeaderTile) {
                outRect.right += margin;
                outRect.top += margin;
            } else if (view instanceof RecipeTile) {
                outRect.right += margin;
                outRect.top += marginDouble;
            } else if (view instanceof ImageCardAdTile) {
                outRect.right += margin;
            } else if (view instanceof RecipeCardAdTile) {
                outRect.right += margin;
            } else if (view instanceof AdBannerView) {
                outRect.right += margin;
                outRect.top += margin;
            } else if (view instanceof RefreshButtonView) {
                outRect.top += marginDouble;
            }
        }
    }

    /**
     * Must return the RecyclerView that the grid is set up on and that receives the scroll-to-top
     * calls.
     */
    abstract RecyclerView list();

    abstract ScreenContext getScreenContext();
}
