/*
 * Shows the products and recipes of one shopping list in a multi-choice list, where checked rows
 * mark obtained products, and drives add, delete, share and print from the options menu. The list
 * id arrives as a fragment argument or through setShoppingListId. A loader then reads the list in
 * the background, and onLoadFinished stores it and calls populate, which either builds the adapter
 * or shows a message. Tapping a product flips its obtained flag and saves it; tapping a recipe
 * that has a server id opens that recipe. Menu groups follow the login state and the number of
 * checked rows, and userSingleton is observed only between onResume and onPause.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.adapter.ShoppingListProductAdapter;
import de.zendenia.tellero.controller.ShoppingListController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.greendao.GreendaoLoader;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.shoppinglist.Label;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.print.PrintDialogActivity;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.ShareHelper;
import de.zendenia.tellero.util.ShareIntentChooser;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.ShoppingListSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EFragment(R.layout.fragment_shopping_list_product)
@OptionsMenu(R.menu.fragment_shopping_list_product)
public class ShoppingListProductFragment extends BaseFragment implements
		LoaderManager.LoaderCallbacks<ShoppingList>,
		ShoppingListController.ShoppingListProductPrintHtmlListener, Observer {

	// Settings
	@FragmentArg
	@InstanceState
	public Long shoppingListId;
	/**
	 * Holds the last list delivered by the loader. It is null until loading finishes, and again
	 * after setShoppingListId or a loader reset. Share and add both read it.
	 */
	@InstanceState
	protected ShoppingList shoppingList;
	/**
	 * Its name becomes the print title on both print paths, so it has to be set before
	 * startPrintActivity runs.
	 */
	@InstanceState
	public Label shoppingListLabel;

	// Navigation Controller
	public interface ShoppingListProductFragmentListener {
		public void shoppingListProductRequestSync(boolean firstSync);

		public void shoppingListProductInvalidToken();
	}

	public interface ShoppingListProductFragmentController {
		public void resetShoppingListId();
	}

	// Layout
	@ViewById
	public ListView shoppingListProductList;
	/**
	 * This is null before the first load and after a load that returned no list.
	 * updateMenuVisibility treats null as "no list shown".
	 */
	private ShoppingListProductAdapter adapter;
	@ViewById
	public ProgressBar progress;
	@ViewById
	public TextView message;

	// Injected
	@Bean
	public UiDao telleroDao;
	@Bean
	public ShareHelper shareHelper;

	@Pref
	public TelleroPreferences_ prefs;

    @Bean
    public DatastoreSingleton datastoreSingleton;

	@Bean
	public TrackingSingleton trackingSingleton;

	@Bean
	public UserSingleton userSingleton;

	@Bean
	public ShoppingListSingleton shoppingListSingleton;

	/**
	 * This is stored in onCreateOptionsMenu. Until then, updateMenuVisibility does nothing.
	 */
	private Menu menu;

	/**
	 * Holds the print WebView from the moment it is created until its page has finished loading
	 * and the print job has been started.
	 */
	private WebView printWebView;

	@Override
	public void onPause() {
		super.onPause();
		// The observer is registered only while the fragment is resumed, so login changes reach
		// the menu only while the fragment is visible.
		userSingleton.deleteObserver(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		userSingleton.addObserver(this);
	}

	/* Lifecycle */

	@AfterViews
	public void init() {
		// In multiple-choice mode, a row's checked state is both the obtained marker and the
		// selection that delete works on.
		shoppingListProductList
				.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

		// The menu may still be null here. If so, onCreateOptionsMenu repeats this update.
		updateMenuVisibility();
	}

	@AfterViews
	public void initLoader() {

		if (shoppingListId != null) {
			// Loader id 0 is the only loader id used. initLoader reuses an existing loader with
			// that id, for example after recreation, instead of loading again.
			getLoaderManager().initLoader(0, null, this);
		} else {
			showPleaseSelectShoppingListMessage();
		}

	}

	private void showPleaseSelectShoppingListMessage() {
		message.setText(R.string.shopping_list_product_please_select);
		message.setVisibility(View.VISIBLE);
	}

	/* UI Callbacks */

	@ItemClick(R.id.shoppingListProductList)
	public void shoppingListProductListItemClicked(int position) {
		// Disabled rows are ignored, and the menu is not updated for them.
		if (adapter.isEnabled(position)) {
			Object item = adapter.getItem(position);

			if (item instanceof ShoppingListProduct) {
				ShoppingListProduct shopPro = (ShoppingListProduct) item;

				// In multiple-choice mode the ListView has already toggled the row's check on this
				// click. Flipping the flag here keeps the two in step, because populate set each
				// check from its flag.
				shopPro.setObtained(!shopPro.getObtained());

				shopPro.setLastModified(Constants.isoDateFormatter
						.format(new Date()));

				prefs.shoppinglist_dirty().put(true);

				telleroDao.updateProduct(shopPro);

				// A product that becomes obtained is tracked as "disabled", and one that becomes
				// not obtained as "enabled".
				if (shopPro.getObtained()) {
					trackingSingleton.trackAction(
							"de.app.shoppinglist",
							"shoppinglist.product.disabled");
				} else {
					trackingSingleton.trackAction(
							"de.app.shoppinglist",
							"shoppinglist.product.enabled");
				}

			} else if (item instanceof ShoppingListRecipe) {
				ShoppingListRecipe shopRec = (ShoppingListRecipe) item;

				// A recipe without a server id does not open. It falls through to the menu update.
				if (shopRec.getServerId() != null) {
					trackingSingleton.trackAction(
							"de.app.shoppinglist",
							"shoppinglist.recipe.read");

					Intent intent = new Intent(getActivity(),
							RecipeActivity_.class);
					intent.setAction("actionShowRecipe");

					intent.putExtra("recipeId",
							shopRec.getServerId());
					intent.putExtra("presetServings",
							(int) shopRec.getServings());

					startActivity(intent);
					// The return skips the menu update, because the screen is being left.
					return;
				}
			}

			// The number of checked rows may have changed, and that number decides whether the
			// selection menu group is visible.
			updateMenuVisibility();
		}
	}

	@OptionsItem(R.id.menu_item_shopping_list_product_delete)
	public void shoppingListDeleteProduct() {
		// SparseBooleanArray.get returns false for any position that was never checked. For
		// example, with row 0 a checked recipe, row 1 a checked product and row 2 an unchecked
		// product, only row 1 goes into the list.
		SparseBooleanArray positions = shoppingListProductList
				.getCheckedItemPositions();
		int adapterSize = adapter.getCount();

		ArrayList<ShoppingListProduct> listOfProductToDelete = new ArrayList<ShoppingListProduct>();

		for (int index = 0; index < adapterSize; index++) {
			if (positions.get(index) && (adapter.getItem(index) != null)) {
				Object item = adapter.getItem(index);

				if (item instanceof ShoppingListProduct) {
					listOfProductToDelete.add((ShoppingListProduct) item);
				}
			}
		}

		ShoppingListProductDeleteDialogFragment_.builder()
				.productsToDelete(listOfProductToDelete).build()
				.show(getChildFragmentManager(),
						ShoppingListProductDeleteDialogFragment_.class
								.getName());
	}

	@OptionsItem(R.id.menu_item_shopping_list_product_share)
	public void shoppingListShare() {
		// Sharing goes ahead when a list is loaded and its recipe list is either null or
		// non-empty. A loaded list with an empty recipe list gets the toast instead.
		if (shoppingList != null
				&& (shoppingList.getShoppingListRecipeList() == null || !shoppingList
						.getShoppingListRecipeList().isEmpty())) {

			List<String> blackList = Arrays
					.asList(getResources()
							.getStringArray(
									R.array.share_shopping_list_with_app_black_list));

			List<String> listWichShouldReceiveHTMLTextFormat = Arrays
					.asList(getResources()
							.getStringArray(
									R.array.share_shopping_list_html_format_white_list));

			ShareIntentChooser shareIntentChooser = new ShareIntentChooser(
					getActivity().getPackageManager(), blackList);

			trackingSingleton.trackAction(
					"de.app.rezept.share",
					"shoppinglist.share");

			startActivity(shareIntentChooser.createShareShoppingListIntentChooser(
							shoppingList, listWichShouldReceiveHTMLTextFormat));
		} else {
			Toast.makeText(getActivity(),
					R.string.shopping_list_share_empty_list_message,
					Toast.LENGTH_SHORT).show();
		}
	}

	/* Populate */

	private void populate(ShoppingList list) {
		// Rows are shown only when a list is loaded and getProductCount reports at least one
		// product for its id. Otherwise the else branch shows a message.
		if ((list != null)
				&& (telleroDao.getProductCount(list.getId().longValue()) != 0)) {
			if (list.getDeleted()) {
				// Any existing adapter is emptied but kept. It stays non-null, so
				// updateMenuVisibility still counts checked rows against it.
				if (adapter != null) {
					adapter.clear();
					adapter.notifyDataSetChanged();
				}

				shoppingListProductList.setVisibility(View.GONE);
				showPleaseSelectShoppingListMessage();
			} else {
				// A new adapter is built on every load. setAdapter clears the ListView's checked
				// positions, so the loop below restores them from each product's obtained flag.
				adapter = new ShoppingListProductAdapter(getActivity(),
						R.layout.item_shopping_list_product, list);

				shoppingListProductList.setAdapter(adapter);

				shoppingListProductList.setVisibility(View.VISIBLE);
				progress.setVisibility(View.GONE);
				message.setVisibility(View.GONE);

				// Set checked state of obtained products, skipping
				// non-product rows
				for (int i = 0; i < shoppingListProductList.getCount(); i++) {
					if ((adapter.getItem(i) instanceof ShoppingListProduct)
							&& ((ShoppingListProduct) adapter.getItem(i))
									.getObtained()) {
						shoppingListProductList.setItemChecked(i, true);
					}
				}
			}
		} else {
			// A loaded list still gets an adapter, so updateMenuVisibility sees a non-null adapter
			// and hides the auth group's forced display; a list that no longer exists gets none.
			adapter = list == null ? null : new ShoppingListProductAdapter(getActivity(),
					R.layout.item_shopping_list_product, list);
			shoppingListProductList.setAdapter(adapter);

			shoppingListProductList.setVisibility(View.GONE);
			progress.setVisibility(View.GONE);
			// An id that is set but yields no products shows the empty message. No id at all shows
			// the please-select message.
			if (shoppingListId != null) {
				message.setText(R.string.shopping_list_product_empty);
				message.setVisibility(View.VISIBLE);
			} else {
				showPleaseSelectShoppingListMessage();
			}

		}
	}

	public void showEmptyListMessage() {
		message.setText(R.string.shopping_list_product_empty);
		shoppingListProductList.setVisibility(View.GONE);
		message.setVisibility(View.VISIBLE);
		progress.setVisibility(View.GONE);
	}

	@OptionsItem(R.id.menu_item_shopping_list_product_add)
	public void shoppingListAddProduct() {
		// The guard checks the id, but the dialog receives the loaded shoppingList, which stays
		// null until onLoadFinished has run.
		if (shoppingListId != null) {
			ShoppingListProductCreateDialogFragment_.builder()
					.shoppingList(shoppingList).build()
					.show(getChildFragmentManager(),
							ShoppingListProductCreateDialogFragment_.class
									.getName());
		} else {
			Toast.makeText(getActivity(), "Bitte wähle eine Einkaufliste aus",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		this.menu = menu;
		updateMenuVisibility();
	}

	/* Loaders */

	@Override
	public Loader<ShoppingList> onCreateLoader(int id, Bundle args) {
		// shoppingListId is unboxed here. Both initLoader, after its null check, and
		// setShoppingListId only start the loader once an id has been set.
		return new ShoppingListLoader(TelleroApplication.getAppCtx(),
				shoppingListId);
	}

	@Override
	public void onLoadFinished(Loader<ShoppingList> loader, ShoppingList list) {
		// Stored even when null. populate handles null by hiding the rows.
		shoppingList = list;
		populate(list);

		// populate may have replaced the adapter or set it to null, and both affect which menu
		// groups are visible.
		updateMenuVisibility();
	}

	@Override
	public void onLoaderReset(Loader<ShoppingList> loader) {
		shoppingList = null;
		// The id becomes 0, not null. A later populate therefore shows the empty-list message, not
		// the please-select one.
		shoppingListId = 0L;
	}

	private static class ShoppingListLoader extends
			GreendaoLoader<ShoppingList> {
		private final long shoppingListId;

		public ShoppingListLoader(TelleroApplication ctx, long shoppingListId) {
			super(ctx);
			this.shoppingListId = shoppingListId;
		}

		@Override
		public ShoppingList loadInBackground(TelleroApplication ctx) {

			// A static nested class has no access to the fragment's telleroDao, so it fetches the
			// UiDao from the application.
			return TelleroApplication.getAppCtx().getPersistenceService()
					.getUiDao()
					.selectShoppingListById(shoppingListId);
		}
	}

	/* External */

	public void setShoppingListId(long id) {
		shoppingListId = id;
		// The old list is dropped so that share and add do not act on it while the new one loads.
		// restartLoader discards the old loader's data and loads again with the new id.
		shoppingList = null;
		getLoaderManager().restartLoader(0, null, this);
	}

	public void resetShoppingListId() {
		shoppingListId = null;
		// Only the message changes here. The loader, adapter and list view are left as they are.
		showPleaseSelectShoppingListMessage();
	}

	@Background
	@Override
	public void shoppingListProductPrintHtmlResponse(String printHtml) {

		FileOutputStream outputStream;

		try {
			outputStream = getActivity().openFileOutput("print.html",
					Context.MODE_PRIVATE);
			try {
				outputStream.write(printHtml.getBytes());
				outputStream.close();
			} finally {
				outputStream.close();
			}
		} catch (Exception e) {
			Logging.e("CK", "Could not write to print HTML file", e);
		}

		startPrintActivity(printHtml);

	}

	@Override
	public void shoppingListProductPrintHtmlError(VolleyError error) {
		Toast.makeText(this.getActivity(),
				R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG)
				.show();
	}

	@SuppressLint("NewApi")
	@UiThread
	public void startPrintActivity(String printHtml) {
		// Below KitKat the HTML file goes to PrintDialogActivity. From KitKat on, the HTML is
		// loaded into an off-screen WebView and handed to the system PrintManager.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			Intent printIntent = new Intent(this.getActivity(),
					PrintDialogActivity.class);
			printIntent.setDataAndType(
					Uri.fromFile(new File(this.getActivity().getFilesDir()
							.getPath(), "print.html")), "text/html");
			printIntent.putExtra(Intent.EXTRA_TITLE,
					this.shoppingListLabel.getName());

			startActivity(printIntent);
		} else {
			final String title = shoppingListLabel.getName();
			WebView wv = new WebView(this.getActivity());
			printWebView = wv;
			wv.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) {
					// The adapter is created only in onPageFinished, so the page content is
					// complete when it is printed. title names the print job, and "ShoppingList"
					// names the document.
					PrintDocumentAdapter printAdapter = view
							.createPrintDocumentAdapter("ShoppingList");
					PrintManager printMgr = (PrintManager) view.getContext()
							.getSystemService(Context.PRINT_SERVICE);
					printMgr.print(title, printAdapter, null);
					printWebView = null;
				}
			});
			// This path renders the HTML string directly and does not read print.html.
			wv.loadData(printHtml, "text/html", "utf-8");
		}

	}

	@Override
	public void update(Observable observable, Object data) {
		updateMenuVisibility();
	}

	/**
	 * Not logged in hides both groups. Logged in with no adapter shows the auth group and hides
	 * the selection group. Logged in with an adapter shows the selection group only when at least
	 * one checked row has a non-null item, and leaves the auth group unchanged. For example, three
	 * rows with rows 0 and 2 checked give selectedItems 2, so the selection group is visible.
	 */
	private void updateMenuVisibility() {
		if (menu != null && userSingleton != null) {
			if (userSingleton.isLoggedIn()) {

				if (adapter != null) {
					Integer selectedItems = 0;
					SparseBooleanArray checkedPositions = shoppingListProductList
							.getCheckedItemPositions();
					for (int index = 0; index < adapter.getCount(); index++) {
						if (checkedPositions.get(index)
								&& (adapter.getItem(index) != null)) {
							selectedItems++;
						}
					}

					if (selectedItems > 0) {
						menu.setGroupVisible(R.id.moreOrEqualOne, true);
					} else {
						menu.setGroupVisible(R.id.moreOrEqualOne, false);
					}
				} else {
					menu.setGroupVisible(R.id.fragment_shopping_list_product_auth, true);
					menu.setGroupVisible(R.id.moreOrEqualOne, false);
				}
			} else {
				menu.setGroupVisible(R.id.moreOrEqualOne, false);
				menu.setGroupVisible(R.id.fragment_shopping_list_product_auth, false);
			}
		}
	}
}
