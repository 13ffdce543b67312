/*
 * Runs the shopping list detail screen, drawing product, recipe and label rows from the view
 * model's values in a RecyclerView and sending row taps and menu picks back to the view model.
 * Once the view model exists, the list, title and keep-screen-on state are bound to it. The
 * options menu ties two menu groups' visibility to view model flags and disables the sort entry
 * for the order already in use. The menu is kept in a field so that entry can be updated after a
 * new sort order is picked.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.AdapterItemClickListener;
import de.tellero.raclette.android.support.MultiViewBindingAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.ShoppinglistDetailActivityBinding;

@Bind(layoutResource = R.layout.shoppinglist_detail_activity,
        viewModel = ShoppinglistDetailViewModel.class)
public class ShoppinglistDetailActivity extends BaseActivity<ShoppinglistDetailViewModel, ShoppinglistDetailActivityBinding> {

    /**
     * Set by onCreateOptionsMenu and read again when a sort entry is picked; it stays null until
     * the menu has been created.
     */
    private Menu optionsMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarHomeAsUp();
    }

    @Override
    protected void onViewModelCreated() {
        // The list is built here rather than in onCreate because the adapter's click listener and
        // collection binding both need the view model.
        createList();

        rxViewBinder()
                .bind(viewModel().title)
                .to(setTitleSubscriber());

        rxViewBinder()
                .bind(viewModel().keepScreenOn)
                .to(setScreenOnSubscriber());
    }

    private void createList() {
        // Uses a linear layout manager, so rows are stacked one above the other.
        binding().list.setLayoutManager(new LinearLayoutManager(getBaseContext()));

        // 13 is the data binding variable id the item layouts are bound to
        MultiViewBindingAdapter.Builder builder = MultiViewBindingAdapter.builder()
                .withItemBinding(ShoppinglistDetailListItemDisplayModel.Product.class, 13, R.layout.shoppinglist_detail_item_product);

        builder.withItemBinding(ShoppinglistDetailListItemDisplayModel.Recipe.class, 13, R.layout.shoppinglist_detail_item_recipe);
        builder.withItemBinding(ShoppinglistDetailListItemDisplayModel.Label.class, 13, R.layout.shoppinglist_detail_item_label);

        // A tap passes the row's display model to itemSelected; the position and view are ignored.
        builder.withItemClickListener(new AdapterItemClickListener<ShoppinglistDetailListItemDisplayModel>() {
            @Override
            public void onClick(ShoppinglistDetailListItemDisplayModel item, int position, View view) {
                viewModel().itemSelected.call(item);
            }
        });

        MultiViewBindingAdapter adapter = builder
                .build();
        binding().list.setAdapter(adapter);

        // Each collection published by values is handed to the adapter through toSetAll, which
        // picks each row's layout by its subclass.
        rxViewBinder().bindCollection(viewModel().values)
                .toSetAll(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.shoppinglist_detail_menu, menu);
        // Kept so onOptionsItemSelected can reach the sort submenu later without rebuilding the
        // menu.
        optionsMenu = menu;

        rxViewBinder().bind(viewModel().showActions)
                .to(menuGroupVisibility(menu, R.id.menuGrp));

        rxViewBinder().bind(viewModel().showDeleteAction)
                .to(menuGroupVisibility(menu, R.id.deleteGrp));

        // For example, with orderBy at Recipe, "sort by recipes" is disabled and "sort by product
        // group" stays enabled.
        setupSubMenu(menu.findItem(R.id.sort).getSubMenu());
        return true;
    }

    private void setupSubMenu(SubMenu subMenu) {
        // Guards against a sort item that has no submenu; in that case nothing is changed.
        if (subMenu != null) {
            subMenu.findItem(R.id.sort_by_recipes)
                    .setEnabled(viewModel().orderBy.get() != ShoppinglistDetailViewModel.OrderBy.Recipe);
            subMenu.findItem(R.id.sort_by_productgroup)
                    .setEnabled(viewModel().orderBy.get() != ShoppinglistDetailViewModel.OrderBy.ProductGroup);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true; any other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.share:
                viewModel().actionItemClick.call(ShoppinglistDetailViewModel.ActionItem.Share);
                return true;
            case R.id.sync:
                viewModel().actionItemClick.call(ShoppinglistDetailViewModel.ActionItem.Sync);
                return true;
            case R.id.delete:
                viewModel().actionItemClick.call(ShoppinglistDetailViewModel.ActionItem.Delete);
                return true;
            case R.id.sort_by_recipes:
                viewModel().orderBySelect.call(ShoppinglistDetailViewModel.OrderBy.Recipe);
                // Re-reads the enabled state of the sort entries from orderBy on the existing
                // menu.
                setupSubMenu(optionsMenu.findItem(R.id.sort).getSubMenu());
                return true;
            case R.id.sort_by_productgroup:
                viewModel().orderBySelect.call(ShoppinglistDetailViewModel.OrderBy.ProductGroup);
                setupSubMenu(optionsMenu.findItem(R.id.sort).getSubMenu());
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
