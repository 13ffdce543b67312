/*
 * Shows a confirmation dialog for deleting a saved search and reports only the confirmation, with
 * no data, to a host that implements SavedSearchDeleteDialogListener. The host is resolved in
 * onAttach, preferring a parent fragment over the activity. Confirming logs a tracking action,
 * calls the host and closes the dialog. Cancelling only closes it, so the host must already know
 * which search is meant.
 */
package de.zendenia.tellero.fragment.savedsearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Dialog to delete a saved search.
 */
@EFragment(R.layout.fragment_saved_search_delete_dialog)
public class SavedSearchDeleteDialogFragment extends DialogFragment {

    // =============================================================================================
    // Fields.
    // =============================================================================================

    @Bean
    public TrackingSingleton trackingSingleton;

    @ViewById
    public TextView dialogTitle;

    @ViewById
    public TextView buttonPositive;

    @ViewById
    public TextView buttonNegative;

    /**
     * Set in onAttach and cleared in onDetach, so it is only usable while the fragment is
     * attached.
     */
    private SavedSearchDeleteDialogListener savedSearchDeleteDialogListener;


    // =============================================================================================
    // Fragment lifecycle methods.
    // =============================================================================================

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // A dialog shown through a parent fragment's child manager reports to that fragment;
        // otherwise the activity is used.
        if (getParentFragment() != null) {
            // The cast throws ClassCastException at attach time if the host does not implement the
            // listener.
            savedSearchDeleteDialogListener = (SavedSearchDeleteDialogListener) getParentFragment();
        } else {
            savedSearchDeleteDialogListener = (SavedSearchDeleteDialogListener) activity;
        }
    }

    @Override
    public void onDetach() {
        savedSearchDeleteDialogListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle has to run before the dialog is created in onCreateDialog, which is why it is
        // placed in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {
        // Hiding the window title must be requested before the dialog's content is set; the layout
        // supplies its own title view instead.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.saved_search_delete_dialog_title);

        // Buttons.
        buttonNegative.setText(R.string.action_cancel);
        buttonPositive.setText(R.string.action_delete);
    }


    // =============================================================================================
    // Click listener.
    // =============================================================================================

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
    }

    @Click(R.id.button_positive)
    public void delete() {
        // The tracking call runs before the host is notified, so the action is logged even if the
        // host's handler fails.
        trackingSingleton.trackAction("de.app.savedsearches", "savedsearches.delete");
        savedSearchDeleteDialogListener.savedSearchDeleteRequest();
        // Dismissal comes last, after the host has been told, so the listener is still attached
        // during the callback.
        dismiss();
    }


    // =============================================================================================
    // Listener for results of the delete saved search dialog.
    // =============================================================================================

    public interface SavedSearchDeleteDialogListener {

        /**
         * Takes no argument; the host decides which saved search to delete.
         */
        void savedSearchDeleteRequest();
    }
}
