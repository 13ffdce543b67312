/*
 * Shows the recipes of one cookbook category as a list or a grid of tiles, with ad, offline-switch
 * and text rows mixed in, plus a filter bar and an action mode for marking recipes. Once the view
 * model exists, onViewModelCreated wires the title and filter streams, then setupView rebuilds the
 * layout manager and adapter each time viewType emits, and bindActionMode starts or finishes the
 * action mode as actionModeEnabled changes. Menu and action-mode choices go back to the view model
 * as commands, so the activity holds only view state: the current adapter, its feed subscription
 * and the open action mode.
 */
package de.zendenia.tellero.app.screen.cookbook.category;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.GridItemDecoration;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem4;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchDisplayModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchView;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTile;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTile;
import de.zendenia.tellero.app.views.simpletext.SimpleTextDisplayModel;
import de.zendenia.tellero.app.views.simpletext.SimpleTextView;
import de.zendenia.databinding.CookbookCategoryActivityBinding;

import rx.Subscription;

@Bind(layoutResource = R.layout.cookbook_category_activity,
        viewModel = CookbookCategoryViewModel.class)
public class CookbookCategoryActivity  extends BaseActivity<CookbookCategoryViewModel, CookbookCategoryActivityBinding> {

    /**
     * Only non-null while an action mode started by startActionMode is open; stopActionMode sets
     * it back to null.
     */
    private ActionMode actionMode;
    /**
     * Replaced on every viewType change, and read by the tile grid's span lookup, so it must
     * always be the adapter that is currently attached to the list.
     */
    private MultiCustomViewAdapter<ListItem4<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel, SimpleTextDisplayModel>> listAdapter;
    /**
     * Feeds recipesStream into the current adapter; it is cancelled before a new adapter is built
     * so that the old adapter no longer receives items.
     */
    private Subscription adapterSubscription;
    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true lets the mode open, showing the single submit action from this menu.
            mode.getMenuInflater().inflate(R.menu.default_submit_action_menu, menu);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Only the submit item is handled here; false for any other item leaves it unhandled.
            switch (item.getItemId()) {
                case R.id.action_submit_action:
                    viewModel().submitActionCommand.call();
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode closes, whether the user dismisses it or stopActionMode calls
            // finish(), and hands the value 1 to the view model's actionModeCommand.
            viewModel().actionModeCommand.call(1);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // False tells the framework that the menu was not changed, so nothing is redrawn.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {
        // The toolbar title follows the view model's title stream, and typed filter text is pushed
        // into filterString as the user types.
        rxViewBinder().bind(viewModel().title).to(setTitleSubscriber());
        rxViewBinder().bind(binding().filterView.searchQueryAsAStream()).to(viewModel().filterString.setSubscriber());
        rxViewBinder().bind(binding().filterView.getFilterClick()).to(viewModel().filterClick.callAction());
        // Both the filter click and the close-search click trigger the same filterClick command.
        rxViewBinder().bind(binding().filterView.getCloseSearchClick()).to(viewModel().filterClick.callAction());

        // Must run after the bindings above, because the adapter it builds reads from the view
        // model's recipe stream.
        setupView();
        bindActionMode();
    }

    private void setupView() {
        binding().list.addItemDecoration(new GridItemDecoration(getBaseContext()));
        // bindToLifecycle ends this subscription with the activity, so a viewType change after
        // teardown does not rebuild the list.
        viewModel().viewType.asObservable()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(final String viewType) {
                        // On the first emission there is no feed yet; on later ones the old feed
                        // must stop before listAdapter is replaced.
                        if (adapterSubscription != null) {
                            adapterSubscription.unsubscribe();
                        }
                        // Any value other than "list", including null, selects the tile grid.
                        if ("list".equals(viewType)) {
                            setupListView();
                        } else {
                            setupTileView();
                        }
                    }
                });
    }

    private void setupListView() {
        // A one-column grid behaves like a plain list but keeps the same layout manager type as
        // the tile view.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding().list.setLayoutManager(layoutManager);

        // Tells RecyclerView that item changes do not alter the list's own size, so it can skip
        // relayout of the parent.
        binding().list.setHasFixedSize(true);
        listAdapter = MultiCustomViewAdapter.create(
                ListItem4.adapterConfig(
                        () -> LargeCheckableRecipeTile.create(getActivityContext(), ScreenContext.COOKBOOK_CATEGORIES),
                        () -> new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.COOKBOOK_CATEGORIES),
                        () -> new OfflineAvailableSwitchView(getActivityContext()).setScreenContext(ScreenContext.HOMETAB_TOPCATEGORIES),
                        () -> new SimpleTextView(getActivityContext())
                )
        );
        binding().list.setAdapter(listAdapter);

        // Assigned only after setAdapter, so items always land in the adapter that is on screen.
        adapterSubscription = rxViewBinder().bindCollection(viewModel().recipesStream())
                .toSetAll(listAdapter);
    }

    private void setupTileView() {
        // The column count comes from resources, so it can differ by device configuration.
        final int columnCount = getResources().getInteger(R.integer.search_result_columns);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columnCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads listAdapter at layout time; with columnCount 3, recipe tiles take one span
                // each (three per row), while ad, offline-switch and text rows take all three
                // spans and sit alone on their row.
                int viewType = listAdapter.getItemViewType(position);
                // ads, offline switch and text items span the full row
                switch (viewType) {
                    case ListItem4.VIEW_TYPE_2:
                        return columnCount;
                    case ListItem4.VIEW_TYPE_3:
                        return columnCount;
                    case ListItem4.VIEW_TYPE_4:
                        return columnCount;
                    default:
                        return 1;
                }
            }
        });
        binding().list.setLayoutManager(gridLayoutManager);

        binding().list.setHasFixedSize(true);
        // Same four view factories as the list view, except that recipes use the smaller
        // CheckableRecipeTile.
        listAdapter = MultiCustomViewAdapter.create(
                ListItem4.adapterConfig(
                        () -> CheckableRecipeTile.create(getActivityContext(), ScreenContext.COOKBOOK_CATEGORIES),
                        () -> new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.COOKBOOK_CATEGORIES),
                        () -> new OfflineAvailableSwitchView(getActivityContext()).setScreenContext(ScreenContext.HOMETAB_TOPCATEGORIES),
                        () -> new SimpleTextView(getActivityContext())
                )
        );
        binding().list.setAdapter(listAdapter);

        adapterSubscription = rxViewBinder().bindCollection(viewModel().recipesStream())
                .toSetAll(listAdapter);
    }

    private void bindActionMode() {
        rxViewBinder().bind(viewModel().actionModeEnabled).to(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(final Boolean enabled) {
                // A true value opens a new action mode; false finishes the open one, if any.
                if (enabled) {
                    startActionMode();
                } else {
                    stopActionMode();
                }
            }
        });
        rxViewBinder().bind(viewModel().actionModeTitle).to(new SubscriberAdapter<String>() {
            @Override
            public void onNext(final String title) {
                // A title that arrives while no mode is open is dropped, and is not applied until
                // the next emission after the mode has started.
                if (actionMode != null) {
                    actionMode.setTitle(title);
                }
            }
        });
    }

    private void startActionMode() {
        actionMode = startSupportActionMode(actionModeCallback);
    }

    private void stopActionMode() {
        if (actionMode != null) {
            // finish() triggers onDestroyActionMode, so the view model also receives the close
            // command on this path.
            actionMode.finish();
            actionMode = null;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.cookbook_category_menu, menu);
        // Both menu groups are shown or hidden together as showActions emits.
        rxViewBinder().bind(viewModel().showActions).to(menuGroupVisibility(menu, R.id.action_group_1));
        rxViewBinder().bind(viewModel().showActions).to(menuGroupVisibility(menu, R.id.action_group_2));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_filter:
                // Pre-fills the search field with the current filter without submitting it, then
                // reveals the search bar.
                binding().filterView.setQuery(viewModel().filterString.get(), false);
                binding().filterView.showSearch();
                return true;
            case R.id.action_view_mode_list:
                // Setting viewType makes setupView rebuild the layout; this case then falls
                // through to the superclass like the tile case below.
                viewModel().viewType.set("list");
                break;
            case R.id.action_shopping_list_active_action:
                // The values 2, 3 and 4 passed to actionModeCommand select which marking action
                // the view model runs.
                viewModel().actionModeCommand.call(2);
                return true;
            case R.id.action_shopping_list_reset_marked:
                viewModel().actionModeCommand.call(3);
                return true;
            case R.id.action_shopping_list_delete_marked:
                viewModel().actionModeCommand.call(4);
                return true;
            case R.id.action_view_mode_tile:
                viewModel().viewType.set("tile");
                break;
        }

        // Reached for the two view-mode items and for any id not handled above, so the superclass
        // decides the return value.
        return super.onOptionsItemSelected(item);
    }
}
