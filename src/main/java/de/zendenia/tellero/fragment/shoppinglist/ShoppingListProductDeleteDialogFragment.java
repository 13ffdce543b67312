/*
 * Confirms and carries out the deletion of the products passed in as a fragment argument. The
 * theme, title removal and button labels are set up the same way as in the create dialog.
 * Confirming records a tracking action, deletes the whole list in one call, closes the dialog and
 * shows a toast. Cancelling only closes the dialog.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.SyncDao;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_product_delete_dialog)
public class ShoppingListProductDeleteDialogFragment extends DialogFragment {
	/**
	 * The list screen fills this from its checked rows and keeps only ShoppingListProduct items.
	 * It can be empty when none of the checked rows is a product.
	 */
	@FragmentArg
    ArrayList<ShoppingListProduct> productsToDelete;

	// Layout
	@ViewById
	public TextView dialogTitle;

	@ViewById
	public TextView buttonPositive;
	@ViewById
	public TextView buttonNegative;

	// Injected
	@Bean
	public SyncDao telleroDao;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This is called before the dialog exists, so the theme takes effect.
		setStyle(STYLE_NORMAL, R.style.TelleroDialog);

		super.onCreate(savedInstanceState);
	}

	/* Lifecycle */
	@AfterViews
	public void init() {
		// requestFeature must run before the window's content is set, so the title is removed
		// while the views are first bound.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		dialogTitle.setText(R.string.shopping_list_product_delete_title);
		buttonPositive.setText(R.string.action_delete);
		buttonNegative.setText(R.string.action_cancel);
	}

	@Click(R.id.buttonPositive)
	public void delete() {

        trackingSingleton.trackAction("de.app.shoppinglist", "shoppinglist.product.delete");

        // Deletion goes through the application's UiDao, not the injected telleroDao field, which
        // is typed as SyncDao.
        TelleroApplication.getAppCtx().getPersistenceService().getUiDao().deleteProducts(productsToDelete);

        dismiss();
        Toast.makeText(getActivity(), getResources().getString(R.string.shopping_list_product_deleted), Toast.LENGTH_LONG).show();
    }

	@Click(R.id.buttonNegative)
	public void cancel() {
		dismiss();
	}
}
