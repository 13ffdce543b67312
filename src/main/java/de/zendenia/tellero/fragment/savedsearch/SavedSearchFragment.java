package de.zendenia.tellero.fragment.savedsearch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.SearchActivity_;
import de.zendenia.tellero.adapter.SavedSearchAdapter;
import de.zendenia.tellero.controller.SavedSearchController;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.SavedSearchEdited;
import de.tellero.api.model.notification.message.SavedSearchesOrdered;
import de.tellero.api.model.notification.message.SavedSearchesRemoved;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.savedsearch.SavedSearchResponse;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.DatasetChangeSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ItemLongClick;
import org.androidannotations.annotations.ViewById;

/**
 * A fragment representing a list of SavedSearch. This fragment makes heavy use
 * of action mode features and this is also the place where we display
 * {@link SavedSearchDeleteDialogFragment}, {@link
 * SavedSearchEditDialogFragment} for user interaction and uses
 * {@link SavedSearchController} for the server requests.
 */
@EFragment(R.layout.fragment_saved_search)
public class SavedSearchFragment extends BaseFragment
        implements SavedSearchController.SavedSearchLoadListener,
        SavedSearchDeleteDialogFragment.SavedSearchDeleteDialogListener, SavedSearchController.SavedSearchDeleteListener,
        SavedSearchEditDialogFragment.SavedSearchEditDialogListener, SavedSearchController.SavedSearchEditListener,
        SavedSearchController.SavedSearchOrderListener, Observer {

    @ViewById
    public ListView savedSearchesList;

    @InstanceState
    public SavedSearchResponse response;
    /**
     * Version stamp from DatasetChangeSingleton for the cached response. Zero until a load
     * completes.
     */
    @InstanceState
    public long responseTs = 0L;
    /**
     * Snapshot of the list taken when action mode starts. It is used to undo a reorder the server
     * rejected.
     */
    @InstanceState
    public ArrayList<SavedSearch> savedSearchListBackup;
    /**
     * True when rows were moved in the current action mode and the order is not yet sent.
     */
    @InstanceState
    public Boolean orderChanged = false;
    /**
     * Kept in the saved state so action mode can be reopened after recreation.
     */
    @InstanceState
    public Boolean inActionMode = false;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public TextView message;
    @Bean
    public SavedSearchController savedSearchController;
    @Bean
    public UserSingleton userSingleton;
    @Bean
    public DatasetChangeSingleton datasetChangeSingleton;
    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    public ConnectionSingleton connectionSingleton;
    @Bean
    public DatastoreSingleton datastoreSingleton;
    @Bean
    Events events;
    private SavedSearchAdapter adapter;
    private ActionMode actionMode;

    @Override
    public void onStop() {
        super.onStop();
        // Pending requests are dropped so their callbacks do not update views of a stopped
        // fragment.
        savedSearchController.cancelAllRequests();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observers are registered only while the fragment is resumed, matching the removal in
        // onPause, so update() never runs in the background.
        connectionSingleton.addObserver(this);
        userSingleton.addObserver(this);

        getActivity().setTitle(R.string.drawer_saved_searches);

        trackingSingleton.trackPage("de.app.savedsearches", "ckandroid_meinesuchen");

        // Check if response data is already available and has not changed
        if (response == null || datasetChangeSingleton.savedSearchesChanged(responseTs)) {
            // A reload is needed when nothing is cached or the saved searches changed elsewhere
            // after responseTs was stored.
            loadSavedSearches();
        } else {
            // The cached response is redrawn without a network request, for example after
            // returning to the fragment or after recreation.
            savedSearchLoadResponse(response);
        }

        SelectNavItemEvent.fire(events, R.id.nav_saved_searches);
    }

    @Override
    public void onPause() {
        super.onPause();
        connectionSingleton.deleteObserver(this);
        userSingleton.deleteObserver(this);
    }

    @AfterViews
    public void init() {
        adapter = new SavedSearchAdapter(getActivity(), R.layout.item_generic);
        savedSearchesList.setAdapter(adapter);

        // The mode flag survives recreation, so the contextual bar is reopened after the views
        // exist.
        if (inActionMode) {
            startActionMode();
        }
    }

    /**
     * Start loading all SavedSearch from the server.
     */
    private void loadSavedSearches() {
        savedSearchesList.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
        savedSearchController.loadSearches(this);
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchLoadListener}.
     *
     * @param response SavedSearchResponse which is needed for the display.
     */
    @Override
    public void savedSearchLoadResponse(SavedSearchResponse response) {
        this.response = response;

        // Records which dataset version this list reflects, so onResume can tell whether it must
        // reload. Local changes pass through here too and refresh the stamp.
        responseTs = datasetChangeSingleton.getSavedSearchesTs();

        // The adapter is always rebuilt from response, so adapter positions equal the indices in
        // response.getResults(). The move methods rely on this when they swap by list position.
        adapter.clear();
        for (SavedSearch savedSearch : this.response.getResults()) {
            adapter.add(savedSearch);
        }
        adapter.notifyDataSetChanged();

        if (adapter.isEmpty()) {
            message.setText(R.string.saved_search_empty);
            savedSearchesList.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        } else {
            savedSearchesList.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
        }

    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchLoadListener}.
     *
     * @param error VolleyError which caused this callback to be called.
     */
    @Override
    public void savedSearchLoadError(VolleyError error) {
        AbstractNotification parsedError = NotificationParser.byVolleyError(error);

        if (parsedError != null) {
            // handleExpiredToken returns false when the error is not an expired token. In that
            // case the generic error below is shown instead.
            boolean expiredTokenHandled = userSingleton.handleExpiredToken(parsedError, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {
                @Override
                public void expiredTokenResolved() {
                    // After re-authentication the same load is retried. The progress bar is still
                    // visible from the first attempt.
                    savedSearchController.loadSearches(SavedSearchFragment.this);
                }

                @Override
                public void expiredTokenNotResolved() {
                    message.setText(R.string.common_authentication_required);
                    savedSearchesList.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            });

            if (!expiredTokenHandled) {
                message.setText(R.string.common_unknown_error);
                savedSearchesList.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
            }

        } else {
            // A null parse result means no server message could be read from the error, so it is
            // treated as a connection problem.
            message.setText(R.string.common_could_not_connect_to_server);
            savedSearchesList.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a new {@link SavedSearchDeleteDialogFragment} for user interaction.
     */
    private void savedSearchDeleteBegin() {
        // The dialog is tagged with its class name on the child fragment manager.
        SavedSearchDeleteDialogFragment_.builder().build().show(getChildFragmentManager(), SavedSearchDeleteDialogFragment_.class.getName());
    }

    /**
     * Implementation of the callback for {@link SavedSearchDeleteDialogFragment.SavedSearchDeleteDialogListener}. We first
     * filter the selected SavedSearch ids and then send them to the
     * {@link SavedSearchController} for removal.
     */
    @Override
    public void savedSearchDeleteRequest() {
        // The ids are collected when the dialog is confirmed, so they reflect the checks at that
        // moment.
        SparseBooleanArray checkedItems = savedSearchesList.getCheckedItemPositions();
        ArrayList<String> originalSavedSearchIds = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedItems.get(i)) {
                originalSavedSearchIds.add(adapter.getItem(i).getId());
            }
        }

        // The ids travel with the request so an expired-token retry can resend exactly the same
        // set.
        savedSearchController.deleteSearches(this, originalSavedSearchIds);
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchDeleteListener}.
     *
     * @param notificationResponse AbstractNotification with all messages send by the
     *                             server.
     * @param originalSavedSearchIds the original ids in case we hit an expired token exception.
     */
    @Override
    public void savedSearchDeleteResponse(AbstractNotification notificationResponse, ArrayList<String> originalSavedSearchIds) {
        SavedSearchesRemoved deleteNotification = (SavedSearchesRemoved) notificationResponse.getNotification().getMessage(SavedSearchesRemoved.class);

        if (deleteNotification != null) {
            // All selected items have been erased in database
            for (int i = response.getResults().size() - 1; i >= 0; i--) {
                if (originalSavedSearchIds.contains(response.getResults().get(i).getId())) {
                    response.getResults().remove(i);
                }
            }
            exitActionMode();
            savedSearchLoadResponse(response);
            // The plural form depends on how many ids were sent, for example one versus several
            // deletions.
            Toast.makeText(getActivity(), getResources().getQuantityString(R.plurals.saved_search_delete_success, originalSavedSearchIds.size()), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchDeleteListener}.
     *
     * @param error VolleyError which caused this callback to be called.
     * @param originalSavedSearchIds the original ids in case we hit an expired token exception.
     */
    @Override
    public void savedSearchDeleteError(VolleyError error, final ArrayList<String> originalSavedSearchIds) {
        AbstractNotification parsedError = NotificationParser.byVolleyError(error);

        if (parsedError != null) {
            boolean expiredTokenHandled = userSingleton.handleExpiredToken(parsedError, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {
                @Override
                public void expiredTokenResolved() {
                    // The retry reuses the captured ids rather than re-reading the checks, which
                    // may have changed meanwhile.
                    savedSearchController.deleteSearches(SavedSearchFragment.this, originalSavedSearchIds);
                }

                @Override
                public void expiredTokenNotResolved() {
                    exitActionMode();
                    message.setText(R.string.common_authentication_required);
                    savedSearchesList.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            });

            if (!expiredTokenHandled) {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }

        } else {
            // No detectable error happened but the real error is unknown
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Open a new {@link SavedSearchEditDialogFragment} for user interaction.
     */
    public void savedSearchEditBegin() {
        SparseBooleanArray checkedItems = savedSearchesList.getCheckedItemPositions();
        Bundle args = new Bundle();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedItems.get(i)) {
                // The edit group is only visible with exactly one selection. If several rows were
                // checked, the last one would overwrite the earlier ones under the same key.
                args.putSerializable("savedSearch", adapter.getItem(i));
            }
        }
        SavedSearchEditDialogFragment editDialog = SavedSearchEditDialogFragment_.builder().build();
        editDialog.setArguments(args);
        editDialog.show(getChildFragmentManager(), SavedSearchEditDialogFragment_.class.getName());
    }

    /**
     * Implementation of the callback for {@link SavedSearchEditDialogFragment.SavedSearchEditDialogListener}.
     *
     * @param originalSavedSearch The SavedSearch as edited by the user.
     */
    @Override
    public void savedSearchEditRequest(SavedSearch originalSavedSearch) {
        savedSearchController.editSearch(this, originalSavedSearch);
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchEditListener}.
     *
     * @param notificationResponse The result from the save action.
     * @param originalSavedSearch The original SavedSearch which was modified.
     */
    @Override
    public void savedSearchEditResponse(AbstractNotification notificationResponse, SavedSearch originalSavedSearch) {
        SavedSearchEdited editedNotification = (SavedSearchEdited) notificationResponse.getNotification().getMessage(SavedSearchEdited.class);

        if (editedNotification != null) {
            // Replace item in the local response
            for (Integer i = 0; i < response.getResults().size(); i++) {
                // The item whose id matches the server's edited search is replaced. If no id
                // matches, the list stays unchanged.
                if (response.getResults().get(i).getId().equals(editedNotification.getSavedSearch().getId())) {
                    response.getResults().set(i, editedNotification.getSavedSearch());
                }
            }
            exitActionMode();
            savedSearchLoadResponse(response);
            Toast.makeText(getActivity(), R.string.saved_search_edit_success, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchEditListener}.
     *
     * @param error VolleyError which caused this callback to be called.
     * @param originalSavedSearch The original SavedSearch which was modified.
     */
    @Override
    public void savedSearchEditError(VolleyError error, final SavedSearch originalSavedSearch) {
        AbstractNotification parsedError = NotificationParser.byVolleyError(error);

        if (parsedError != null) {
            boolean expiredTokenHandled = userSingleton.handleExpiredToken(parsedError, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {
                @Override
                public void expiredTokenResolved() {
                    savedSearchController.editSearch(SavedSearchFragment.this, originalSavedSearch);
                }

                @Override
                public void expiredTokenNotResolved() {
                    exitActionMode();
                    message.setText(R.string.common_authentication_required);
                    savedSearchesList.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            });

            if (!expiredTokenHandled) {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }

        } else {
            // No detectable error happened but the real error is unknown
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Move selected saved search up in the response list. If the operation was
     * successful we mark the order as dirty, so we know later whether an
     * update is required.
     */
    public void savedSearchUp() {
        SparseBooleanArray checkedItems = savedSearchesList.getCheckedItemPositions();
        Integer oldPosition = null;

        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedItems.get(i)) {
                // The last checked position wins. Moving assumes exactly one row is checked.
                oldPosition = i;
            }
        }

        // Check if we can move it one up
        if (oldPosition != null && oldPosition > 0) {
            Collections.swap(response.getResults(), oldPosition, oldPosition - 1);
            // The check follows the moved item. This happens before the adapter is rebuilt, so the
            // selection stays on the same search.
            savedSearchesList.setItemChecked(oldPosition, false);
            savedSearchesList.setItemChecked(oldPosition - 1, true);
            savedSearchLoadResponse(response);
            // The flag is set only after a real swap. The order is sent when action mode is left,
            // not on every move.
            orderChanged = true;
        }
    }

    /**
     * Move selected saved search down in the response list. If the operation
     * was successful we mark the order as dirty, so we know later whether an
     * update is required.
     */
    public void savedSearchDown() {
        SparseBooleanArray checkedItems = savedSearchesList.getCheckedItemPositions();
        Integer oldPosition = null;

        // Find selected index
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedItems.get(i)) {
                oldPosition = i;
            }
        }

        // Check if we can move it one down
        if (oldPosition != null && oldPosition < response.getResults().size() - 1) {
            Collections.swap(response.getResults(), oldPosition, oldPosition + 1);
            savedSearchesList.setItemChecked(oldPosition, false);
            savedSearchesList.setItemChecked(oldPosition + 1, true);
            savedSearchLoadResponse(response);
            orderChanged = true;
        }
    }

    /**
     * Called when the user left the action mode and we know that some
     * items have changed.
     */
    public void savedSearchOrder() {
        ArrayList<String> orderedSavedSearchIds = new ArrayList<String>();
        // The server receives the complete id list in the current display order, not only the
        // moved items.
        for (SavedSearch savedSearch : response.getResults()) {
            orderedSavedSearchIds.add(savedSearch.getId());
        }
        trackingSingleton.trackAction("de.app.savedsearches", "savedsearches.sort");
        savedSearchController.orderSearches(this, orderedSavedSearchIds);
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchOrderListener}.
     *
     * @param notificationResponse The result from the save action.
     * @param originalOrderedSavedSearchIds The original ids in case we hit an expired token exception.
     */
    @Override
    public void savedSearchOrderResponse(AbstractNotification notificationResponse, ArrayList<String> originalOrderedSavedSearchIds) {
        SavedSearchesOrdered orderedNotification = (SavedSearchesOrdered) notificationResponse.getNotification().getMessage(SavedSearchesOrdered.class);

        if (orderedNotification != null) {
            Toast.makeText(getActivity(), R.string.saved_search_order_success, Toast.LENGTH_LONG).show();
        } else {
            // Reset original
            resetOrderFromBackup();
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }

        // The backup is single-use and is discarded after either outcome.
        savedSearchListBackup = null;
    }

    /**
     * Implementation of the callback for {@link SavedSearchController.SavedSearchOrderListener}.
     *
     * @param error VolleyError which caused this callback to be called.
     * @param originalOrderedSavedSearchIds The original ids in case we hit an expired token exception.
     */
    @Override
    public void savedSearchOrderError(VolleyError error, final ArrayList<String> originalOrderedSavedSearchIds) {
        AbstractNotification parsedError = NotificationParser.byVolleyError(error);
        if (parsedError != null) {
            boolean expiredTokenHandled = userSingleton.handleExpiredToken(parsedError, getChildFragmentManager(), new UserSingleton.ExpiredTokenResolvedListener() {
                @Override
                public void expiredTokenResolved() {
                    savedSearchController.orderSearches(SavedSearchFragment.this, originalOrderedSavedSearchIds);
                }

                @Override
                public void expiredTokenNotResolved() {
                    resetOrderFromBackup();
                    exitActionMode();
                    message.setText(R.string.common_authentication_required);
                    savedSearchesList.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                }
            });

            if (!expiredTokenHandled) {
                resetOrderFromBackup();
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }

        } else {
            resetOrderFromBackup();
            // No detectable error happened but the real error is unknown
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }

    }

    private void resetOrderFromBackup() {
        // Reset response. After a logout update() has dropped it; the next login reloads the list.
        if (response != null) {
            response.setResults(savedSearchListBackup);
            savedSearchLoadResponse(response);
        }
        // Cleared after use, so a second restore cannot reuse it.
        savedSearchListBackup = null;
    }

    /**
     * SavedSearch single clicked. Updates the selection while in action mode,
     * otherwise opens the search for the clicked item.
     *
     * @param position Index of the item in the list which was clicked.
     */
    @ItemClick(R.id.savedSearchesList)
    public void onItemClick(int position) {
        if (actionMode != null) {
            // In CHOICE_MODE_MULTIPLE the ListView has already toggled the clicked row before this
            // runs, so only the count and the menu need updating.
            updateSelectionAndValidateActionMode();
        } else {
            trackingSingleton.trackAction("de.app.savedsearches", "savedsearches.search.read");
            Intent searchIntent = new Intent(getActivity(), SearchActivity_.class);
            searchIntent.setAction(Intent.ACTION_SEARCH);
            // The clicked search is passed as a serializable extra together with a flag, so
            // SearchActivity_ can tell a saved search from a typed query.
            searchIntent.putExtra("search", (SavedSearch) adapter.getItem(position));
            searchIntent.putExtra("isSavedSearch", true);
            startActivity(searchIntent);
        }
    }

    /**
     * SavedSearch long clicked.
     *
     * @param position Index of the item in the list which was clicked.
     */
    @ItemLongClick(R.id.savedSearchesList)
    public boolean onItemLongClick(int position) {
        if (actionMode == null) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            actionMode = activity.startSupportActionMode(new ModeCallback());
            savedSearchesList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        // A long click does not toggle the check state in CHOICE_MODE_MULTIPLE, so it is toggled
        // here by hand.
        savedSearchesList.setItemChecked(position, !savedSearchesList.isItemChecked(position));
        updateSelectionAndValidateActionMode();

        // Returning true consumes the long click, so onItemClick does not also fire for the same
        // touch.
        return true;
    }

    /**
     * Updates selection and call ActionBar critical methods.
     */
    private void updateSelectionAndValidateActionMode() {
        SparseBooleanArray checkedItems = savedSearchesList.getCheckedItemPositions();
        Integer selectedCounter = 0;

        // First: Set the Title number of selected items
        for (int i = 0; i < adapter.getCount(); i++) {
            if (checkedItems.get(i, false)) {
                selectedCounter++;
            }
        }
        // The title shows the number of checked rows, for example 3 when three rows are checked.
        actionMode.setTitle(selectedCounter.toString());

        // Second: Setup visibility groups for the context menu
        if (selectedCounter == 1) {
            // The single-selection group is shown only for exactly one checked row. Its items act
            // on one checked position.
            actionMode.getMenu().setGroupVisible(R.id.single, true);
        } else {
            actionMode.getMenu().setGroupVisible(R.id.single, false);
        }

        // Third: Test if we have to leave the action mode
        if (selectedCounter == 0 && actionMode != null) {
            // A count of zero means the user unchecked the last row, so the mode ends.
            exitActionMode();
        }
    }

    /**
     * Starts the ActionMode for the context menu if it is not running yet.
     */
    private void startActionMode() {
        if (actionMode == null) {
            final AppCompatActivity activity = (AppCompatActivity) getActivity();
            actionMode = activity.startSupportActionMode(new ModeCallback());
            savedSearchesList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
    }

    /**
     * Use when user finished all interaction with SavedSearch items and he is
     * closing or cancelling the operation. The ActionBar automatically calls
     * ModeCallback.onDestroyActionMode.
     */
    private void exitActionMode() {
        if (actionMode != null) {
            // finish() triggers ModeCallback.onDestroyActionMode. That clears the checks, and if
            // rows were moved it sends the new order to the server. Any code calling
            // exitActionMode should expect that request.
            actionMode.finish();
            actionMode = null;
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        if (!userSingleton.isLoggedIn()) {
            exitActionMode();
            // The cached list is dropped so the next login or resume loads the list of the new
            // session instead of showing old data.
            response = null;
            message.setText(R.string.common_authentication_required);
            savedSearchesList.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
        } else if (connectionSingleton.isConnected()) {
            // A connection returning only triggers a load if no list is cached. Earlier requests
            // are cancelled first so only one load callback arrives.
            if (response == null) {
                // We have no response yet
                // Do a new request
                savedSearchController.cancelAllRequests();
                loadSavedSearches();
            }
        }
    }

    private final class ModeCallback implements ActionMode.Callback {
        /**
         * Check this {@link Callback} reference for documentation. It
         * validates, that a user has clicked a specific menu item.
         *
         * @param item MenuItem of the previous declared context menu.
         */
        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.context_delete:
                    savedSearchDeleteBegin();
                    break;

                case R.id.context_edit:
                    savedSearchEditBegin();
                    break;

                case R.id.context_up:
                    savedSearchUp();
                    break;

                case R.id.context_down:
                    savedSearchDown();
                    break;
                default:
                    break;
            }
            // All four menu actions are dispatched here, and unknown ids are ignored.
            return false;
        }

        /**
         * Check this {@link Callback} reference for documentation. It is used
         * to initialize the actionModeCallback.
         *
         * @param menu Actionbar Menu which is used in this fragment.
         * @return Return true if we have successfully initialized the main
         * menu context.
         */
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            getActivity().getMenuInflater().inflate(R.menu.fragment_saved_searches_context, menu);

            // Create a response backup if user has entered the action mode
            savedSearchListBackup = new ArrayList<SavedSearch>(SavedSearchFragment.this.response.getResults());

            // Reset order when not already in action mode
            if (!inActionMode) {
                // After recreation inActionMode is still true from the saved state, so moves made
                // before the recreation stay pending. Only a fresh entry starts with a clean order
                // flag.
                orderChanged = false;
            }

            // User is now in action mode
            inActionMode = true;

            return true;
        }

        /**
         * Check this {@link Callback} reference for documentation. We call
         * this one each time we leave the actionModeCallback. It removes all old
         * choices and reset the display for clicked items.
         */
        @Override
        public void onDestroyActionMode(ActionMode cookbookSelectionMode) {
            // Discard all checked items
            savedSearchesList.clearChoices();

            // Uncheck all visible item views
            for (int i = 0; i < savedSearchesList.getChildCount(); i++) {
                ((Checkable) savedSearchesList.getChildAt(i)).setChecked(false);
            }

            // Without choice mode, item clicks open the search again instead of toggling checks.
            savedSearchesList.setChoiceMode(ListView.CHOICE_MODE_NONE);

            // Finally make changes to the server
            if (orderChanged) {
                // Ordering runs while response still holds the moved list and before the mode
                // flags are reset.
                savedSearchOrder();
            }

            // The mode can also be closed by the framework, for example with the done button,
            // without going through exitActionMode. Clearing the field here keeps the rest of the
            // fragment from using a finished mode in that case.
            actionMode = null;

            // User has left the action mode
            inActionMode = false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // False tells the framework the menu was not changed here. Group visibility is set in
            // updateSelectionAndValidateActionMode.
            return false;
        }
    }

}
