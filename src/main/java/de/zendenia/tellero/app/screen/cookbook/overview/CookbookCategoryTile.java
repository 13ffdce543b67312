/*
 * Renders one cookbook category as a grid tile with a popup menu on its dots icon. When the view
 * model emits on showPopup, the tile builds a PopupMenu anchored on the dots, chooses the menu by
 * canEdit, configures the offline item and reports the chosen entry back through popupItemClick.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupMenu;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel;
import de.zendenia.databinding.CookbookCategoryTileViewBinding;

@Bind(layoutResource = R.layout.cookbook_category_tile_view, viewModel = CookbookCategoryTileViewModel.class)
public class CookbookCategoryTile extends BaseUpdatableCustomView<CookbookCategoryDisplayModel, CookbookCategoryTileViewModel, CookbookCategoryTileViewBinding> {

    public CookbookCategoryTile(final Context context) {
        super(context);
    }

    public CookbookCategoryTile(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CookbookCategoryTile(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        setupPopup();
    }

    private void setupPopup() {
        // Each emission opens a fresh popup; the emitted value itself is ignored.
        viewModel().showPopup.asObservable()
                .subscribe(ignored -> showPopup());
    }

    private void showPopup() {
        final PopupMenu popup = new PopupMenu(getContext(), binding().dots);
        // Runs later on a click, so viewModel() is checked again; if it is null the click still
        // counts as handled but no action is sent.
        popup.setOnMenuItemClickListener(item -> {
            if (viewModel() != null) {
                switch (item.getItemId()) {
                    case R.id.menu_item_delete:
                        viewModel().popupItemClick.call(CookbookCategoryTileViewModel.PopupItem.Delete);
                        return true;
                    case R.id.menu_item_rename:
                        viewModel().popupItemClick.call(CookbookCategoryTileViewModel.PopupItem.Rename);
                        return true;
                    case R.id.menu_item_make_offline_available:
                        // the same item toggles offline availability
                        if (viewModel().isOfflineAvailable.get()) {
                            viewModel().popupItemClick.call(CookbookCategoryTileViewModel.PopupItem.RemoveOfflineAvailable);
                        } else {
                            viewModel().popupItemClick.call(CookbookCategoryTileViewModel.PopupItem.MakeOfflineAvailable);
                        }
                        return true;
                    default:
                        // Unknown ids report the click as not handled.
                        return false;
                }
            }
            return true;
        });

        // Both menus must contain menu_item_make_offline_available, because the findItem result
        // below is used without a null check.
        popup.inflate(viewModel().canEdit.get() ? R.menu.cookbook_category_item_menu : R.menu.cookbook_main_category_item_menu);
        // Visibility and title come from the view model at open time, matching the offline state
        // the click handler reads.
        popup.getMenu().findItem(R.id.menu_item_make_offline_available)
                .setVisible(viewModel().showOfflineSync.get())
                .setTitle(viewModel().getOfflineAvailablePopupText());
        popup.show();
    }
}
