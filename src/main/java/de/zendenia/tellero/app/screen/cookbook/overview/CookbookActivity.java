/*
 * Shows the cookbook categories as a grid of tiles mixed with full-width ad banners, with a sync
 * action in the toolbar. Once the view model exists, onViewModelCreated builds the grid, binds the
 * category list and listens for the highlight flag. The menu is inflated separately and its action
 * group follows the view model's showActions, which the grid's scroll listener also receives. A
 * true highlight flag shows, one second later, a feature highlight anchored on the sync action.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel;
import de.zendenia.tellero.app.screen.search.GridItemDecoration;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightViewSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.util.ui.scrolllistener.FabBehaviorScrollListener;
import de.zendenia.databinding.CookbookActivityBinding;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@Bind(layoutResource = R.layout.cookbook_activity, viewModel = CookbookViewModel.class)
public class CookbookActivity extends BaseActivity<CookbookViewModel, CookbookActivityBinding> {

    /**
     * Assigned in setupGrid after the layout manager is attached; the span lookup only reads it at
     * layout time, after setAdapter has run.
     */
    private MultiCustomViewAdapter<ListItem<CookbookCategoryDisplayModel>> listAdapter;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNavDrawerSupport();
        setToolbarHomeAsMenu();

        setTitle(getString(R.string.cookbook_activity_title));
    }

    @Override
    protected void onViewModelCreated() {
        setupGrid();

        // Only true acts; false is ignored, so this binding never hides a highlight.
        rxViewBinder().bind(viewModel().showSyncFeatureHighlight)
                .to(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(final Boolean show) {
                        if (show) {
                            showHighlight();
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.cookbook_menu, menu);

        // Bound here because the menu only exists once inflated; hiding by group id affects every
        // item in that group.
        rxViewBinder().bind(viewModel().showActions).to(menuGroupVisibility(menu, R.id.menu_group_hide_after_remove));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sync) {
            // Consumed here; every other item goes to the base class.
            viewModel().syncClick.call();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setupGrid() {
        binding().list.setLayoutManager(createGridLayoutManager());
        binding().list.setHasFixedSize(true);
        binding().list.addItemDecoration(new GridItemDecoration(getBaseContext()));

        // Two view factories: category tiles, and ad banners tagged with the COOKBOOK screen
        // context.
        listAdapter = MultiCustomViewAdapter.create(ListItem.adapterConfig(() -> new CookbookCategoryTile(getActivityContext()),
                () -> new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.COOKBOOK)));

        binding().list.setAdapter(listAdapter);
        // The same showActions value controls the menu group, so the FAB and the toolbar actions
        // share one flag.
        binding().list.addOnScrollListener(new FabBehaviorScrollListener(binding().fab, viewModel().showActions));

        rxViewBinder().bindCollection(viewModel().cookbookCollections()).toSetAll(listAdapter);
    }

    private void showHighlight() {
        // bindUntilDestroy drops the pending timer if the activity dies first, and observeOn is
        // needed because Observable.timer emits on a computation thread, not the UI thread.
        Observable.timer(1, TimeUnit.SECONDS)
                .compose(bindUntilDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<Long>() {
                    @Override
                    public void onNext(final Long t) {
                        final ActionMenuItemView actionView = findMenuItemView(R.id.action_sync);
                        // A missing sync action view skips the highlight instead of anchoring it
                        // to nothing.
                        if (actionView != null) {
                            final FeatureHighlightViewSupport featureHighlight = new FeatureHighlightViewSupport(new FeatureHighlightViewSupport.Config(
                                    getString(R.string.cookbook_feature_highlight_title),
                                    getString(R.string.cookbook_feature_highlight_body)));
                            featureHighlight.show(CookbookActivity.this, actionView, () -> {
                            });
                        }
                    }
                });
    }

    private GridLayoutManager createGridLayoutManager() {
        // Read from resources, so the column count can vary with configuration such as screen
        // size.
        final int spanCount = getResources().getInteger(R.integer.cookbooklist_columns);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Banners span all columns, tiles one: with 3 columns a banner fills its own row
                // and the next tile starts a fresh one.
                if (listAdapter.getItemViewType(position) == ListItem.VIEW_TYPE_BANNER) {
                    return spanCount;
                }
                return 1;
            }
        });

        return gridLayoutManager;
    }
}
