/*
 * Asks the user to confirm deleting the shopping lists handed in as a fragment argument.
 * ShoppingListFragment gathers the checked rows into shoppingListsToDelete and passes them in
 * through the generated builder. Nothing is deleted until the positive button is pressed. Pressing
 * it tracks the action, deletes every list in the argument at once and dismisses the dialog. A
 * toast whose wording depends on the number of lists then reports the result.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import de.zendenia.R;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_delete_dialog)
public class ShoppingListDeleteDialogFragment extends DialogFragment {

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public UiDao telleroDao;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonNegative;

    @ViewById
    public TextView buttonPositive;

    /**
     * Filled in by the generated builder from the checked rows of the list screen; the count
     * drives both the deletion and the plural message.
     */
    @FragmentArg
    ArrayList<ShoppingList> shoppingListsToDelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // apply customizations
        dialogTitle.setText(R.string.shopping_list_delete_title);

        buttonPositive.setText(R.string.action_delete);
        buttonNegative.setText(R.string.action_cancel);
    }

    @Click(R.id.buttonPositive)
    public void delete() {
        trackingSingleton.trackAction("de.app.shoppinglist", "shoppinglist.category.delete");
        // Passes the whole argument list in one call, so one to many lists are deleted together.
        telleroDao.deleteLists(shoppingListsToDelete);
        dismiss();
        // getQuantityString picks the plural form from the size, so deleting 1 list and deleting 3
        // lists can show different wording.
        Toast.makeText(getActivity(), getResources().getQuantityString(R.plurals.shopping_list_delete_success, shoppingListsToDelete.size()), Toast.LENGTH_LONG).show();
    }

    /**
     * Cancel only closes the dialog, so the lists stay untouched.
     */
    @Click(R.id.buttonNegative)
    public void cancel() {
        dismiss();
    }

}
