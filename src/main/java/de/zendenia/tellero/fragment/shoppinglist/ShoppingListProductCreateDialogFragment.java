/*
 * Collects a product name in a dialog and adds a new product to the shopping list passed in as a
 * fragment argument. Once the views are bound, init removes the window title, fills in the title
 * and button labels, and asks for the keyboard. The positive button either marks an empty name on
 * the field or builds a product and hands it to telleroDao with shoppingList, then closes the
 * dialog and shows a toast. The negative button only closes the dialog.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.Date;
import java.util.UUID;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_product_create_dialog)
public class ShoppingListProductCreateDialogFragment extends DialogFragment {

	// FragmentArgs
	@FragmentArg
	public ShoppingList shoppingList;

	// Layout
	@ViewById
	public TextView dialogTitle;
	@ViewById
	public EditText shoppingListProductName;

	@ViewById
	public TextView buttonPositive;
	@ViewById
	public TextView buttonNegative;

	// Injected
	@Bean
	public UiDao telleroDao;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setStyle only has an effect before the dialog is created, which happens after onCreate,
		// so the TelleroDialog theme applies when it is set here.
		setStyle(STYLE_NORMAL, R.style.TelleroDialog);

		super.onCreate(savedInstanceState);
	}

    @Override
    public void onResume() {
        super.onResume();
        trackingSingleton.trackPage("de.app.shoppinglist.ingreds.new");
    }

	/* Lifecycle */
	@AfterViews
	public void init() {
		// requestFeature must run before the window's content is set. This method runs while the
		// views are first being bound.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		dialogTitle.setText(R.string.shopping_list_product_create_title);
		buttonPositive.setText(R.string.action_create);
		buttonNegative.setText(R.string.action_cancel);

		// The keyboard is asked to show as the dialog opens, so the user can start typing the name
		// at once.
		getDialog().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	/* Buttons Callbacks */

	@Click(R.id.buttonPositive)
	public void create() {

        // The empty check sees the trimmed text. The stored name is trimmed.
        if(shoppingListProductName.getText().toString().trim().isEmpty()){
            // The dialog stays open with the error shown on the field. Nothing is saved or tracked
            // on this path.
            shoppingListProductName.setError(getText(R.string.shopping_list_product_name_empty));
        } else {

			trackingSingleton.trackAction("de.app.shoppinglist.ingreds.new", "shoppinglist.product.create");

            // A product typed in by hand has no amount or unit, so both are stored as empty
            // strings. It starts out neither deleted nor obtained.
            ShoppingListProduct shopProduct = new ShoppingListProduct();
            shopProduct.setAmount("");
            shopProduct.setUnit("");
            shopProduct.setName(shoppingListProductName.getText().toString().trim());
            // Each new product gets a fresh random UUID.
            shopProduct.setUuid(UUID.randomUUID().toString());
            shopProduct.setDeleted(false);
            shopProduct.setObtained(false);

            // The timestamp uses the shared ISO formatter, the same way the list screen stamps a
            // product when its obtained flag flips.
            shopProduct.setLastModified(Constants.isoDateFormatter.format(new Date()));

            telleroDao.addProduct(shopProduct, shoppingList);

            dismiss();

            Toast.makeText(getActivity(), getResources().getString(R.string.shopping_list_product_created), Toast.LENGTH_LONG).show();
        }
    }

	@Click(R.id.buttonNegative)
	public void cancel() {
		dismiss();
	}

	public interface ShoppingListProductCreateDialogListener {
		void shoppingListProductCreateRequest(String productName);
	}
}
