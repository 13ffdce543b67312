/*
 * Shows favorite recipes in a grid and mirrors the view model's selection state into a support
 * action mode. The view model drives the screen: its favorites collection fills a multi-type
 * adapter, actionModeEnabled starts or stops the action mode, actionModeTitle retitles it, and
 * optionMenuEnabled shows or hides the menu group. User input flows back as integer codes on
 * actionModeCommand or through submitActionCommand. The bindings are made in onViewModelCreated,
 * so they exist only once the view model is ready.
 */
package de.zendenia.tellero.app.screen.favorites;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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
import de.zendenia.tellero.app.ad.interstitial.InterstitialDisplaySupport;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.GridItemDecoration;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchDisplayModel;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchView;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeBase;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTile;
import de.zendenia.databinding.FavoritesActivityBinding;

@Bind(layoutResource = R.layout.favorites_activity, viewModel = FavoritesViewModel.class)
public class FavoritesActivity extends BaseActivity<FavoritesViewModel, FavoritesActivityBinding> {

    private MultiCustomViewAdapter<ListItem3<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel>> recipeListAdapter;
    private ActionMode actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
        setTitle(R.string.favorites);
    }

    @Override
    protected void onViewModelCreated() {
        // The instance is not stored; it gets the lifecycle and the view model's interstitial
        // support when it is constructed.
        new InterstitialDisplaySupport(lifecycle(), viewModel().interstitialSupport(), getBaseContext());
        setupRecipesGrid();
        bindActionMode();
    }

    private void bindActionMode() {
        // A true value opens the action mode and false closes it; each true value starts a new
        // mode and overwrites the stored reference.
        rxViewBinder().bind(viewModel().actionModeEnabled).to(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean value) {
                if (value) {
                    startActionMode();
                } else {
                    stopActionMode();
                }
            }
        });
        // Titles that arrive while no action mode is active are dropped, not kept for the next
        // mode.
        rxViewBinder().bind(viewModel().actionModeTitle).to(new SubscriberAdapter<String>() {
            @Override
            public void onNext(String value) {
                if (actionMode != null) {
                    actionMode.setTitle(value);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.favorites_menu, menu);
        // tint the menu icon in code
        final MenuItem cookbookTransfer = menu.findItem(R.id.favorites_move_to_cookbook);
        Drawable drawable = cookbookTransfer.getIcon();
        // mutate() gives this item its own drawable state, so the primary-color tint does not
        // spread to other users of the same icon resource.
        drawable.mutate().setColorFilter(getResources().getColor(R.color.primary), PorterDuff.Mode.SRC_IN);
        cookbookTransfer.setIcon(drawable);
        // Each inflation of the menu adds one more binding that shows or hides the favorites_group
        // items with optionMenuEnabled.
        rxViewBinder().bind(viewModel().optionMenuEnabled).to(menuGroupVisibility(menu, R.id.favorites_group));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both items are forwarded to the view model as command codes, 2 for move-to-cookbook and
        // 3 for delete-from-list; the view model decides what the codes do.
        switch (item.getItemId()) {
            case R.id.favorites_move_to_cookbook:
                viewModel().actionModeCommand.call(2);
                return true;
            case R.id.favorites_delete_from_list:
                viewModel().actionModeCommand.call(3);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void startActionMode() {
        actionMode = startSupportActionMode(actionModeCallback);
    }

    private void stopActionMode() {
        // finish() makes the framework call onDestroyActionMode, which sends code 1. Clearing the
        // field keeps later title updates and a second stop away from the finished mode.
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.default_submit_action_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            // Only the submit item is handled; any other item returns false and counts as not
            // handled.
            if (id == R.id.default_submit_action_menu_action_submit) {
                viewModel().submitActionCommand.call();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs both when the user closes the mode and when stopActionMode finishes it, so the
            // view model gets code 1 whenever the mode ends.
            viewModel().actionModeCommand.call(1);
        }
    };

    private void setupRecipesGrid() {
        binding().list.setHasFixedSize(true);
        binding().list.addItemDecoration(new GridItemDecoration(getBaseContext()));
        // The three factories build, in order, a checkable recipe tile, an ad banner and an
        // offline-availability switch, each tagged with the favorites screen context.
        recipeListAdapter = MultiCustomViewAdapter.create(ListItem3.<CheckableRecipeBase, AdBannerConfig, OfflineAvailableSwitchDisplayModel>adapterConfig(
                () -> CheckableRecipeTile.create(getActivityContext(), ScreenContext.FAVORITES),
                () -> new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.FAVORITES),
                () -> new OfflineAvailableSwitchView(getActivityContext()).setScreenContext(ScreenContext.FAVORITES)
        ));
        binding().list.setAdapter(recipeListAdapter);
        // Set after recipeListAdapter is assigned, because the span lookup reads that field for
        // every position.
        binding().list.setLayoutManager(createGridLayoutManager());
        // Each emission of the favorites collection replaces the adapter's whole item set.
        rxViewBinder().bindCollection(viewModel().favorites()).toSetAll(recipeListAdapter);
    }

    private GridLayoutManager createGridLayoutManager() {
        // With a span count of 2, a recipe tile takes 1 of 2 columns, so two tiles share a row,
        // while a banner or switch takes 2 and sits alone on its row.
        final int spanCount = getResources().getInteger(R.integer.search_result_columns);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // recipe tiles (view type 0) take one column, all other items the full row
                return recipeListAdapter.getItemViewType(position) == 0
                        ? 1
                        : spanCount;
            }
        });
        return layoutManager;
    }
}
