/*
 * Shows one shopping list as a tile bound to ShoppinglistTileViewModel and opens its overflow
 * popup menu. When the view model is created, the tile subscribes to the showPopup command, and
 * each emission builds a PopupMenu anchored at the binding's dots view. A menu click is mapped to
 * a PopupItem and sent back through popupItemClick, so the view model decides what rename, delete,
 * share or shared-user does. The shared-user menu group is visible only when the current display
 * model is a shared list.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupMenu;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.ShoppinglistTileViewBinding;

/**
 * Ties this view to the shopping-list tile layout and to ShoppinglistTileViewModel, which back the
 * binding() and viewModel() calls below.
 */
@Bind(layoutResource = R.layout.shoppinglist_tile_view, viewModel = ShoppinglistTileViewModel.class)
public class ShoppinglistTile extends BaseUpdatableCustomView<ShoppinglistDisplayModel, ShoppinglistTileViewModel, ShoppinglistTileViewBinding> {
    public ShoppinglistTile(Context context) {
        super(context);
    }

    public ShoppinglistTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShoppinglistTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        setupPopup();
    }

    private void setupPopup() {
        // Each showPopup emission builds and shows a fresh popup, so no menu instance is kept
        // between clicks.
        rxViewBinder()
                .bind(viewModel().showPopup.asObservable())
                .to(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void aVoid) {
                        showPopup();
                    }
                });
    }

    private void showPopup() {
        PopupMenu popup = new PopupMenu(getContext(), binding().dots);
        // Returning true marks the click as handled. An id outside the four branches returns false
        // and sends nothing to the view model.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.rename) {
                    viewModel().popupItemClick.call(ShoppinglistTileViewModel.PopupItem.Rename);
                    return true;
                } else if (itemId == R.id.delete) {
                    viewModel().popupItemClick.call(ShoppinglistTileViewModel.PopupItem.Delete);
                    return true;
                } else if (itemId == R.id.share) {
                    viewModel().popupItemClick.call(ShoppinglistTileViewModel.PopupItem.Share);
                    return true;
                } else if (itemId == R.id.sharedUser) {
                    viewModel().popupItemClick.call(ShoppinglistTileViewModel.PopupItem.SharedUser);
                    return true;
                }
                return false;
            }
        });
        // Inflation must come before setGroupVisible, because the shared-user group only exists in
        // the menu after inflation.
        popup.inflate(R.menu.shoppinglist_item_menu);
        // value.get() must already hold a model here, which means update() has run on the view
        // model before the popup can open.
        popup.getMenu().setGroupVisible(R.id.sharedUserGrp, viewModel().value.get().isSharedList());
        popup.show();
    }
}
