/*
 * Lets the user name the current search and ask for it to be saved, after checking how many
 * searches are already saved. During view setup it shows a progress bar and asks
 * SavedSearchController to load the saved searches, with this fragment as the listener. The
 * response reveals the form and, once the count has reached the limit, marks the last returned
 * search as the one to replace. Load errors go through the expired-token handling, or end in a
 * toast and dismissal. The save itself is handed to the parent fragment or the hosting activity,
 * together with the description, the daily checkbox state and the id to replace.
 */
package de.zendenia.tellero.fragment.savedsearch;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.controller.SavedSearchController;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.savedsearch.SavedSearchResponse;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * The generated subclass binds the annotated views, fragment argument, beans and saved state; init
 * runs once the views are bound.
 */
@EFragment(R.layout.fragment_saved_search_save_dialog)
public class SavedSearchSaveDialogFragment extends DialogFragment implements SavedSearchController.SavedSearchLoadListener {
    @ViewById
    public TextView dialogTitle;
    @ViewById
    public EditText descriptionText;
    @ViewById
    public CheckBox randomDaily;
    @ViewById
    public TextView limitReached;
    @ViewById
    public TextView buttonPositive;
    @ViewById
    public TextView buttonNegative;
    @ViewById
    public TextView message;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public View dialogContent;

    /**
     * Supplies the query that pre-fills the description; init reads it without a null check, so
     * the argument must be present.
     */
    @FragmentArg
    public Search search;

    @Bean
    public SavedSearchController savedSearchController;

    /**
     * Stays null unless the loaded list has reached the limit; it is kept across recreation
     * together with the dialog state.
     */
    @InstanceState
    public String lastSavedSearchId;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    private SavedSearchSaveDialogListener savedSearchSaveDialogListener;

    private boolean reloadOnResume;

    @InstanceState
    public boolean capitalize = true;


    /**
     * The listener is the parent fragment when the dialog is nested, otherwise the activity;
     * whichever it is must implement SavedSearchSaveDialogListener or the cast throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getParentFragment() != null) {
            savedSearchSaveDialogListener = (SavedSearchSaveDialogListener) getParentFragment();
        } else {
            savedSearchSaveDialogListener = (SavedSearchSaveDialogListener) activity;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so the detached dialog keeps no reference to its former host.
        savedSearchSaveDialogListener = null;
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending load requests are cancelled so their callbacks don't run against a stopped
        // dialog. A load that was still pending is started again in onResume.
        reloadOnResume = progress != null && progress.getVisibility() == View.VISIBLE;
        savedSearchController.cancelAllRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingSingleton.trackPage("de.app.savedsearches.new");
        // On the first resume the flag is still false, so the load started in init is not issued
        // twice; only a stop that interrupted a load sets it.
        if (reloadOnResume) {
            reloadOnResume = false;
            savedSearchController.loadSearches(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style must be set before the dialog is created, which happens after onCreate, so it
        // is applied first.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TelleroDialog);

        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void init() {

        //hide the title bar for this dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogTitle.setText(R.string.saved_search_save_dialog_title);
        buttonPositive.setText(R.string.action_save);
        buttonNegative.setText(R.string.action_cancel);

        // autofill query as suggested description
        if (capitalize) {
            capitalize = false;
            descriptionText.setText(search.getParameters().getQuery());
        } else {
            descriptionText.setText(search.getParameters().getQuery());
        }

        //init UI
        dialogContent.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        // The form stays hidden behind the progress bar until savedSearchLoadResponse knows
        // whether the limit is reached.
        progress.setVisibility(View.VISIBLE);

        savedSearchController.loadSearches(this);
    }

    /**
     * Upper-cases every character one by one, so "pasta" becomes "PASTA"; an empty string yields
     * an empty string, and null throws NullPointerException.
     */
    public String capitalize(String str) {
        int strLen = str.length();
        StringBuilder buffer = new StringBuilder(strLen);
        for (int i = 0; i < strLen; i++) {
            buffer.append(Character.toUpperCase(str.charAt(i)));
        }
        return (buffer.toString());
    }

    /**
     * Example: with a result count at or above SAVED_SEARCH_LIMIT, the id at index size - 1 is
     * kept and the limit notice shown; below the limit lastSavedSearchId keeps its previous value,
     * null on a fresh dialog.
     */
    @Override
    public void savedSearchLoadResponse(SavedSearchResponse response) {
        // determine last saved id
        if (response.getResults().size() >= SavedSearchController.SAVED_SEARCH_LIMIT) {
            //set id of the last saved search that has been saved and so will be replaced
            lastSavedSearchId = response.getResults().get(response.getResults().size() - 1).getId();
            limitReached.setVisibility(View.VISIBLE);
        }

        // The content is revealed in both cases; hiding the progress bar also tells onStop that no
        // load is pending any more.
        dialogContent.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
    }

    @Override
    public void savedSearchLoadError(VolleyError error) {
        // A null notification means the error carried nothing parsable and is reported as a
        // connection failure in the else branch.
        AbstractNotification abstractNotification = NotificationParser.byVolleyError(error);
        if (abstractNotification != null) {
            // expired token, try to get a new one
            boolean handled = userSingleton.handleExpiredToken(abstractNotification, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {
                @Override
                public void expiredTokenResolved() {
                    // try to load data again
                    savedSearchController.loadSearches(SavedSearchSaveDialogFragment.this);
                }

                @Override
                public void expiredTokenNotResolved() {
                    // say that authentication is needed
                    Toast.makeText(getActivity(), R.string.common_authentication_required, Toast.LENGTH_LONG).show();
                    dismiss();
                }
            });

            // expired token is not handled -> unknown error
            if (!handled) {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
                dismiss();
            }
        } else {
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
            dismiss();
        }
    }

    @Click(R.id.button_positive)
    public void save() {
        // An empty description is refused with an inline error and the dialog stays open; text
        // made only of spaces passes this check.
        if (descriptionText.getText().toString().isEmpty()) {
            SpannableStringBuilder ssbh = new SpannableStringBuilder(getText(R.string.saved_search_description_empty));
            descriptionText.setError(ssbh);
        } else {
            trackingSingleton.trackAction("de.app.savedsearches.new", "savedsearches.create");
            // The host gets an id only when the limit was reached, otherwise null.
            savedSearchSaveDialogListener.savedSearchSaveRequest(descriptionText.getText().toString(), randomDaily.isChecked(), lastSavedSearchId);
            dismiss();
        }
    }

    @Click(R.id.button_negative)
    public void cancel() {
        dismiss();
    }

    /**
     * Implemented by the host chosen in onAttach; it receives the description text as typed, the
     * daily checkbox state and the id to replace or null.
     */
    public interface SavedSearchSaveDialogListener {
        void savedSearchSaveRequest(String description, boolean randomDaily, String lastSavedSearchId);
    }
}
