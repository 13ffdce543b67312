/*
 * Shows a dialog that asks for a name and creates a new shopping list under that name. The typed
 * name is trimmed, then checked for being empty and for clashing with an existing list through
 * telleroDao. A name that passes is stored as a new ShoppingList with a timestamp and two random
 * identifiers. The dialog closes only after a successful insert, so any error leaves it open for
 * another try.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.Constants;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.Date;
import java.util.UUID;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_create_dialog)
public class ShoppingListCreateDialogFragment extends DialogFragment {

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public UiDao telleroDao;

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonNegative;

    @ViewById
    public TextView buttonPositive;

    @ViewById
    public EditText shoppingListName;

    @Override
    public void onResume() {
        super.onResume();
        trackingSingleton.trackPage("de.app.shoppinglist.new");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle is called before super.onCreate so the TelleroDialog theme is set before the
        // dialog is built later in the lifecycle.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Drops the window's own title bar so the layout's dialogTitle view acts as the title;
        // requestFeature is only accepted before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // apply customizations
        dialogTitle.setText(R.string.shopping_list_create_title);
        buttonPositive.setText(R.string.action_create);
        buttonNegative.setText(R.string.action_cancel);

        // Show soft-keyboard
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Click(R.id.button_positive)
    public void create() {
        // Trimming means input of only spaces counts as empty, and "  Weekly  " is checked and
        // stored as "Weekly".
        String name = shoppingListName.getText().toString().trim();
        if (name.isEmpty()) {
            shoppingListName.setError(getString(R.string.shopping_list_name_empty));
        } else if (telleroDao.shoppingListExists(name)) {
            shoppingListName.setError(getString(R.string.shopping_list_name_exists));
        } else {
            trackingSingleton.trackAction("de.app.shoppinglist.new", "shoppinglist.category.create");
            ShoppingList shoppingList = new ShoppingList();
            shoppingList.setName(name);
            // lastModified is stored as a string made by the shared ISO date formatter from the
            // current time.
            shoppingList.setLastModified(Constants.isoDateFormatter.format(new Date()));
            // The server id and the uuid come from two separate randomUUID calls, so they differ
            // from each other.
            shoppingList.setServerId(UUID.randomUUID().toString());
            shoppingList.setUuid(UUID.randomUUID().toString());
            try {
                telleroDao.addShoppingList(shoppingList);
                // The dialog is dismissed only after the insert returns; if it throws, the catch
                // below runs and the dialog stays open.
                dismiss();
            } catch (SQLiteConstraintException e) {
                // A constraint failure is logged with this class's name as the tag before the user
                // is told.
                Logging.e(getClass().getName(), e);
                // we need to check if we are attached to the activity
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.shopping_list_create_sqlite_error, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
    }

}
