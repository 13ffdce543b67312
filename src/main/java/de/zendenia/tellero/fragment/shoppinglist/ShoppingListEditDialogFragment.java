/*
 * Renames an existing shopping list in a dialog. The list's id and current name come in as
 * fragment arguments from ShoppingListFragment, and the name is filled into the field as a
 * starting value. Saving rejects a blank trimmed name, then calls editList with the id and the
 * trimmed name. If the database raises a constraint error, it is shown as a name-already-exists
 * message on the field and the dialog stays open.
 */
package de.zendenia.tellero.fragment.shoppinglist;

import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_shopping_list_edit_dialog)
public class ShoppingListEditDialogFragment extends DialogFragment {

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

    /**
     * Id of the list to rename; it is passed straight to editList and never shown.
     */
    @FragmentArg
    long shoppingListId;

    /**
     * Current name, used only to prefill the field; the user can still submit it unchanged.
     */
    @FragmentArg
    public String oldName;

    @Override
    public void onResume() {
        super.onResume();
        trackingSingleton.trackPage("de.app.shoppinglist.edit");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Hides the window's own title so dialogTitle acts as the title; this must happen before
        // the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // apply customizations
        dialogTitle.setText(R.string.shopping_list_edit_title);

        buttonPositive.setText(R.string.action_save);
        buttonNegative.setText(R.string.action_cancel);

        // Prefilling lets the user edit the existing name instead of retyping it.
        shoppingListName.setText(oldName);

        // Show soft-keyboard
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Click(R.id.button_positive)
    public void edit() {
        // Input of only spaces is treated as empty, the same as in the create dialog.
        if (shoppingListName.getText().toString().trim().isEmpty()) {
            shoppingListName.setError(getString(R.string.shopping_list_name_empty));
        } else {
            trackingSingleton.trackAction("de.app.shoppinglist.edit", "shoppinglist.category.edit");
            try {
                // Unlike the create dialog there is no exists-check first; a clash is only
                // detected through the exception below.
                telleroDao.editList(shoppingListId, shoppingListName.getText().toString().trim());
                dismiss();
            } catch (SQLiteConstraintException e) {
                // Every SQLiteConstraintException from the rename is read as a duplicate name, and
                // the dialog is not dismissed.
                shoppingListName.setError(getString(R.string.shopping_list_name_exists));
            }
        }
    }

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
    }

}
