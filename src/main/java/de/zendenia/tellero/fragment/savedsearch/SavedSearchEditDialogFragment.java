/*
 * Shows a dialog that edits the description of a saved search passed in as a fragment argument,
 * and hands the changed object to a host implementing SavedSearchEditDialogListener. The host is
 * resolved in onAttach, preferring a parent fragment over the activity. init fills the text field
 * from the search and opens the keyboard. Saving rejects an empty description with an inline error
 * and keeps the dialog open. Otherwise it writes the text into the same SavedSearch instance,
 * notifies the host and dismisses.
 */
package de.zendenia.tellero.fragment.savedsearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.savedsearch.SavedSearch;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_saved_search_edit_dialog)
public class SavedSearchEditDialogFragment extends DialogFragment {

    // =============================================================================================
    // Fields.
    // =============================================================================================

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonPositive;

    @ViewById
    public TextView buttonNegative;

    @ViewById
    public EditText descriptionText;

    /**
     * Injected from the fragment arguments and read in init, so it must be supplied when the
     * dialog is built.
     */
    @FragmentArg
    public SavedSearch savedSearch;

    private SavedSearchEditDialogListener savedSearchEditDialogListener;


    // =============================================================================================
    // Fragment lifecycle methods.
    // =============================================================================================

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // A parent fragment, when present, takes precedence over the activity as the listener; a
        // host lacking the interface causes a ClassCastException here.
        if (getParentFragment() != null) {
            savedSearchEditDialogListener = (SavedSearchEditDialogListener) getParentFragment();
        } else {
            savedSearchEditDialogListener = (SavedSearchEditDialogListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        savedSearchEditDialogListener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle is applied in onCreate so it takes effect before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogTitle.setText(R.string.saved_search_edit_dialog_title);

        // Buttons.
        buttonPositive.setText(R.string.action_save);
        buttonNegative.setText(R.string.action_cancel);

        // Prefills the field with the current description so the user edits rather than retypes
        // it.
        descriptionText.setText(savedSearch.getDescriptionText());

        // Asks for the soft keyboard to appear as soon as the dialog opens, since the only input
        // is the text field.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    // =============================================================================================
    // Click listener.
    // =============================================================================================

    @Click(R.id.button_positive)
    public void save() {
        // Only a zero-length text counts as empty, so a description of just spaces such as "  " is
        // accepted and saved.
        if (descriptionText.getText().toString().isEmpty()) {
            // Shows the error on the field and leaves the dialog open, and the host is not called.
            descriptionText.setError(getText(R.string.saved_search_description_empty));
        } else {
            // Modifies the argument object itself, so the host receives the same SavedSearch
            // instance with the new text.
            savedSearch.setDescriptionText(descriptionText.getText().toString());
            savedSearchEditDialogListener.savedSearchEditRequest(savedSearch);
            dismiss();
        }
    }

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
    }


    // =============================================================================================
    // Listener for results of the edit saved search dialog.
    // =============================================================================================

    public interface SavedSearchEditDialogListener {

        void savedSearchEditRequest(final SavedSearch savedSearch);
    }
}
