/*
 * Dialog for renaming a cookbook category and changing its description. The category to edit comes
 * in as a fragment argument, and init prefills both fields from it and opens the keyboard. Saving
 * checks the name and fires an EditCookbookCategoryRequest keyed by the category's server id,
 * leaving the update itself to the event's handler. Cancelling only closes.
 */
package de.zendenia.tellero.fragment.cookbook;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.event.EditCookbookCategoryRequest;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.CbCategory;
import de.tellero.api.model.cookbook.CookbookCategory;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_cookbook_category_edit_dialog)
public class CookbookCategoryEditDialogFragment extends DialogFragment {

    public interface CookbookCategoryEditDialogListener {
        void cookbookCategoryEditRequest(CookbookCategory category);
    }

    @ViewById
    public TextView dialogTitle;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public EditText cookbookCategoryName;
    @ViewById
    public EditText cookbookCategoryDescription;

    /**
     * Passed through the fragment arguments and kept in instance state. init reads it without a
     * null check, so the dialog must be created with it set.
     */
    @FragmentArg
    @InstanceState
    public CbCategory cookbookCategory;

    @Bean
    public Events events;
    @Bean
    public TrackingSingleton trackingSingleton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(0, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.cookbook_category_edit_title);

        buttonPositive.setText(R.string.action_save);
        buttonNegative.setText(R.string.action_cancel);

        // Prefilling lets the user change only what differs; an unchanged save still sends both
        // values.
        cookbookCategoryName.setText(cookbookCategory.getName());
        cookbookCategoryDescription.setText(cookbookCategory.getDescriptionText());

        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Click(R.id.buttonPositive)
    public void edit() {
        // As in the create dialog, only a zero-length name is refused, and the dialog stays open
        // with an error on the field.
        if (cookbookCategoryName.getText().length() == 0) {
            cookbookCategoryName.setError(getText(R.string.cookbook_category_name_empty));
        } else {
            trackingSingleton.trackAction("de.app.cookbook", "cookbook.category.update");

            String name = cookbookCategoryName.getText().toString();
            String description = cookbookCategoryDescription.getText().toString();
            // The category is identified by getServerId(), and both current field values are sent
            // whether or not they changed.
            events.fire(new EditCookbookCategoryRequest(cookbookCategory.getServerId(), name, description));
            this.dismiss();
        }
    }

    @Click(R.id.buttonNegative)
    public void cancel() {
        this.dismiss();
    }
}
