/*
 * A custom view for one saved-search row: a horizontal, snapping list of recipe tiles plus an
 * overflow menu. The list and adapter are built once when the view is created. After a view model
 * exists, its recipe collection is bound to the adapter, and its showPopup signal opens the menu.
 * Menu clicks go back to the view model as PopupItem values, with move up and move down disabled
 * for the first and last row.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.tellero.raclette.UpdatableViewModel;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.CustomViewAdapter;
import de.tellero.raclette.android.support.UpdatableCustomViewFactory;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.ui.GravitySnapHelper;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.CompSavedSearchStripeBinding;

import rx.functions.Action1;

/**
 * Ties this view to SavedSearchStripeViewModel and the comp_saved_search_stripe layout, whose
 * binding supplies the list and the dots anchor.
 */
@Bind(viewModel = SavedSearchStripeViewModel.class, layoutResource = R.layout.comp_saved_search_stripe)
public class SavedSearchesStripeView extends BaseUpdatableCustomView<SavedSearchDisplayModel, SavedSearchStripeViewModel, CompSavedSearchStripeBinding> {

    /**
     * Created in initList and filled by bindList, so initList has to have run before bindList.
     */
    private CustomViewAdapter<RecipeBase> adapter;

    public SavedSearchesStripeView(final Context context) {
        super(context);
    }

    public SavedSearchesStripeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SavedSearchesStripeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreated() {
        initList();
    }

    @Override
    protected void onViewModelCreated() {
        bindList();
        setupPopup();
    }


    private void initList() {
        binding().list.setLayoutManager(
                new LinearLayoutManager(
                        getContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false));
        // A RecyclerView holds one fling listener, so the snap helper is attached only when none
        // is present, leaving any existing one in place.
        if (binding().list.getOnFlingListener() == null) {
            new GravitySnapHelper(Gravity.START).attachToRecyclerView(binding().list);
        }
        // Each tile gets the fixed size_180 width and wraps its height. Its end padding of
        // default_grid_margin forms the gap between neighbouring tiles.
        adapter = CustomViewAdapter.create(new UpdatableCustomViewFactory<RecipeBase>() {
            @Override
            public UpdatableCustomView<RecipeBase, ? extends UpdatableViewModel<? extends RecipeBase>, ?> create() {
                RecipeTile tile = RecipeTile.create(getContext(), ScreenContext.SAVED_SEARCH);
                tile.setLayoutParams(
                        new RecyclerView.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.size_180), RecyclerView.LayoutParams.WRAP_CONTENT));
                tile.setPadding(
                        0,
                        0,
                        getResources().getDimensionPixelSize(R.dimen.default_grid_margin),
                        0);
                return tile;
            }
        });
        binding().list.setAdapter(adapter);
    }

    private void bindList() {
        // Each emission of searchedRecipes replaces the whole adapter content.
        rxViewBinder().bindCollection(viewModel().searchedRecipes).toSetAll(adapter);
    }

    private void setupPopup() {
        viewModel().showPopup.asObservable().subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopup();
            }
        });
    }

    /**
     * A new PopupMenu anchored on the dots view is built for every request. Known item ids are
     * forwarded as PopupItem values and reported as handled. Any other id returns false, so the
     * menu treats that click as unhandled.
     */
    private void showPopup() {
        PopupMenu popup = new PopupMenu(getContext(), binding().dots);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.saved_search_start:
                        viewModel().popupItemClick.call(SavedSearchStripeViewModel.PopupItem.StartSearch);
                        break;
                    case R.id.saved_search_rename:
                        viewModel().popupItemClick.call(SavedSearchStripeViewModel.PopupItem.Rename);
                        break;
                    case R.id.saved_search_delete:
                        viewModel().popupItemClick.call(SavedSearchStripeViewModel.PopupItem.Delete);
                        break;
                    case R.id.saved_search_move_up:
                        viewModel().popupItemClick.call(SavedSearchStripeViewModel.PopupItem.MoveUp);
                        break;
                    case R.id.saved_search_move_down:
                        viewModel().popupItemClick.call(SavedSearchStripeViewModel.PopupItem.MoveDown);
                        break;
                    default:
                        return false;
                }

                return true;
            }
        });
        popup.inflate(R.menu.saved_search_stripe_menu);

        // Move up is disabled, not hidden, for the first row. The null check covers a menu
        // resource that lacks the item.
        if (viewModel().isFirst.get()) {
            MenuItem item = popup.getMenu().findItem(R.id.saved_search_move_up);
            if (item != null) {
                item.setEnabled(false);
            }
        }

        // Likewise, move down is disabled for the last row.
        if (viewModel().isLast.get()) {
            MenuItem item = popup.getMenu().findItem(R.id.saved_search_move_down);
            if (item != null) {
                item.setEnabled(false);
            }
        }

        popup.show();
    }

}
