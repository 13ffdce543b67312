/*
 * Shopping list overview screen. It shows a grid whose items come from the view model's
 * shoppinglists collection, and each item is a list tile, an ad banner or a promotion view. Items
 * of view type 0 span the whole row and all others take one column, with the column count taken
 * from resources. The options menu shows its action group while showActions is true and forwards
 * sync taps to the syncClick command.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import de.tellero.raclette.Bind;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.screen.search.GridItemDecoration;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionDisplayModel;
import de.zendenia.tellero.app.smartlist.rdspromotion.RdsPromotionView;
import de.zendenia.tellero.app.util.ui.listitem.ListItem3;
import de.zendenia.databinding.ShoppinglistActivityBinding;

@Bind(
		layoutResource = R.layout.shoppinglist_activity,
		viewModel = ShoppinglistViewModel.class
)
public class ShoppinglistActivity extends BaseActivity<ShoppinglistViewModel, ShoppinglistActivityBinding> {

	private MultiCustomViewAdapter<ListItem3<ShoppinglistDisplayModel, AdBannerConfig, RdsPromotionDisplayModel>> listAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		enableNavDrawerSupport();
		setToolbarHomeAsMenu();
		setTitle(getString(R.string.shoppinglist_activity_title));
	}

	@Override
	protected void onViewModelCreated() {
		// The grid is built only once the view model exists, because the adapter is bound to the
		// view model's collection.
		setupGrid();
	}

	private void setupGrid() {
		GridLayoutManager gridLayoutManager = createGridLayoutManager();
		binding().list.setLayoutManager(gridLayoutManager);
		binding().list.setHasFixedSize(true);
		binding().list.addItemDecoration(new GridItemDecoration(getBaseContext()));

		listAdapter = MultiCustomViewAdapter.create(ListItem3.adapterConfig(
				() -> new ShoppinglistTile(getActivityContext()),
				() -> new AdBannerView(getActivityContext())
						.setScreenContext(ScreenContext.SHOPPINGLIST),
				() -> new RdsPromotionView(getActivityContext())
						.setScreenContext(ScreenContext.SHOPPINGLIST)));

		binding().list.setAdapter(listAdapter);

		// Each emission of the collection replaces the adapter's whole content.
		rxViewBinder().bindCollection(viewModel().shoppinglists()).toSetAll(listAdapter);
	}

	private GridLayoutManager createGridLayoutManager() {
		final int columns = getResources().getInteger(R.integer.shoppinglist_columns);
		GridLayoutManager layoutManager = new GridLayoutManager(this, columns);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// listAdapter is assigned in setupGrid after this lookup is created, and it is
				// read only when the layout asks for span sizes. With 2 columns, a type-0 item
				// takes 2 spans and any other item takes 1.
				if (listAdapter.getItemViewType(position) == 0) {
					return columns;
				} else {
					return 1;
				}
			}
		});
		return layoutManager;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.shoppinglist_menu, menu);
		// The visibility binding is set up each time the menu is created, because it needs the new
		// Menu instance.
		rxViewBinder().bind(viewModel().showActions)
					  .to(menuGroupVisibility(menu, R.id.menuGrp));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.sync:
				viewModel().syncClick.call();
				return true;
			default:
				// Any other item is left to the base class.
				return super.onOptionsItemSelected(item);
		}
	}
}
