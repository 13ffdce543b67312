/*
 * Shows the logged-in user's saved searches on the home screen, one child fragment per search,
 * stacked in savedSearchesListContainer. onResume registers with the user and connection
 * observables and calls loadSearches. loadSearches reuses the stored response unless
 * datasetChangeSingleton reports a change since responseTs; otherwise it shows the spinner and
 * asks the controller. savedSearchLoadResponse rebuilds the child fragments, carrying each tagged
 * child's saved state over to the new fragment with the same tag. A logged-out user gets an
 * emptied list and the hint.
 */
package de.zendenia.tellero.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.HomeActivity_;
import de.zendenia.tellero.controller.SavedSearchController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.savedsearch.SavedSearchResponse;
import de.zendenia.tellero.util.FragmentHelper;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.DatasetChangeSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * The saved searches fragment is responsible for displaying the saved searches from a user on the
 * home screen.
 *
 */
@EFragment(R.layout.fragment_saved_searches)
public class SavedSearchesFragment extends BaseFragment implements Observer,
		SavedSearchController.SavedSearchLoadListener {

	@ViewById
	public Button savedSearchesEdit;
	@ViewById
	public TextView savedSearchesHint;
	@ViewById
	public RelativeLayout savedSearchesContainer;
    @ViewById
    public LinearLayout savedSearchesListContainer;

	@ViewById
	public TextView message;
	@ViewById
	public ProgressBar progress;

	@Bean
	public UserSingleton userSingleton;
	@Bean
	public ConnectionSingleton connectionSingleton;
	@Bean
	public DatasetChangeSingleton datasetChangeSingleton;
	@Bean
	public SavedSearchController savedSearchController;

	@InstanceState
	public SavedSearchResponse response;
	/**
	 * Holds the dataset-change timestamp taken when the stored response arrived; loadSearches
	 * compares against it to decide whether the response is stale.
	 */
	@InstanceState
	public long responseTs;

	@Override
	public void onPause() {
		super.onPause();

		userSingleton.deleteObserver(this);
		connectionSingleton.deleteObserver(this);
	}

	@Override
	public void onResume() {
		super.onResume();

		userSingleton.addObserver(this);
		connectionSingleton.addObserver(this);
		loadSearches();
	}

	@Override
	public void onStop () {
		super.onStop();

		savedSearchController.cancelAllRequests();
	}

	private void loadSearches () {
		if (userSingleton.isLoggedIn()) {
            // The stored response is reused only while savedSearchesChanged(responseTs) is false;
            // any reported change forces a reload from the controller.
            if (response != null && !datasetChangeSingleton.savedSearchesChanged(responseTs)) {
				savedSearchesHint.setVisibility(View.GONE);
                savedSearchLoadResponse(response);
			} else {
				savedSearchesContainer.setVisibility(View.INVISIBLE);
				message.setVisibility(View.INVISIBLE);
				savedSearchesHint.setVisibility(View.GONE);
				progress.setVisibility(View.VISIBLE);

				// The result comes back in savedSearchLoadResponse or savedSearchLoadError.
				savedSearchController.loadSearches(SavedSearchesFragment.this);
			}
		} else {
			// Logging out removes all child fragments, but the stored response is kept.
			clearList();
		}
	}

	@Override
	public void savedSearchLoadResponse (SavedSearchResponse response) {
        this.response = response;
        // Records the timestamp current at this response, so the next loadSearches can ask whether
        // saved searches changed since.
        responseTs = datasetChangeSingleton.getSavedSearchesTs();

         // remove all tagged fragments, remembering their states
	    getChildFragmentManager().executePendingTransactions();
	    // Maps each child tag to its saved state. Every tagged child is saved and then removed,
	    // and the removals are flushed before the new fragments are looked up by tag.
	    Map<String, Fragment.SavedState> fragmentStates = new HashMap<>();
	    if (getChildFragmentManager().getFragments() != null) {
			for (Fragment f : getChildFragmentManager().getFragments()) {
				// Null entries are skipped, and untagged children are neither saved nor removed
				// here.
				if (f != null && f.getTag() != null) {
                    fragmentStates.put(f.getTag(), getChildFragmentManager().saveFragmentInstanceState(f));
					getChildFragmentManager().beginTransaction().remove(f).commit();
				}
			}
		}
        getChildFragmentManager().executePendingTransactions();


        // create/retrieve the new fragments
        List<String> currentFragmentTags = new ArrayList<>();
		for (SavedSearch savedSearch : this.response.getResults()) {
			Bundle args = new Bundle();
			args.putSerializable("savedSearch", savedSearch);

            // The tag joins the class name and the search id, so the same saved search gets the
            // same tag on every rebuild; for id 7 it is the class name followed by "7".
            String fragmentTag = SavedSearchesListFragment_.class.getName() + savedSearch.getId();
            // These tags are only used to tell whether the results were empty.
            currentFragmentTags.add(fragmentTag);

			SavedSearchesListFragment fragment = (SavedSearchesListFragment) FragmentHelper
                    .retrieveOrCreateFragment(getChildFragmentManager(),
                    SavedSearchesListFragment_.class, args, fragmentTag);

            // restore previous state
            if (!fragment.isAdded() && fragmentStates.containsKey(fragmentTag)) {
                // setInitialSavedState may only be applied to a fragment that is not yet added, so
                // a reused, already added fragment keeps its own state.
                fragment.setInitialSavedState(fragmentStates.get(fragmentTag));
            }

			// Fragments are added in result order, so the container shows the searches in the
			// order the response lists them.
			getChildFragmentManager().beginTransaction()
					.add(R.id.savedSearchesListContainer, fragment, fragmentTag)
					.commit();
		}
        // Flushing attaches every child before the visibility changes below take effect.
        getChildFragmentManager().executePendingTransactions();

        // With no results the hint shows and the edit button hides; otherwise edit shows, and the
        // hint was already hidden in loadSearches.
        if (currentFragmentTags.isEmpty()) {
            savedSearchesHint.setVisibility(View.VISIBLE);
            savedSearchesEdit.setVisibility(View.GONE);
        } else {
            savedSearchesEdit.setVisibility(View.VISIBLE);
        }

		savedSearchesContainer.setVisibility(View.VISIBLE);
		message.setVisibility(View.GONE);
		progress.setVisibility(View.GONE);
	}

	private void clearList () {
        // remove all fragments not needed anymore
        getChildFragmentManager().executePendingTransactions();
        // Unlike the rebuild above, this removes every child, tagged or not, without saving any
        // state.
        if (getChildFragmentManager().getFragments() != null) {
            for (Fragment f : getChildFragmentManager().getFragments()) {
                if (f != null) {
                    getChildFragmentManager().beginTransaction().remove(f).commit();
                }
            }
        }
        getChildFragmentManager().executePendingTransactions();

        savedSearchesEdit.setVisibility(View.GONE);
		savedSearchesHint.setVisibility(View.VISIBLE);
	}

	@Override
	public void savedSearchLoadError(VolleyError error) {
		// A failed load hides the list and the hint even if an earlier response was drawn, leaving
		// only the error message.
		message.setText(R.string.common_could_not_connect_to_server);
		savedSearchesHint.setVisibility(View.GONE);
		savedSearchesContainer.setVisibility(View.GONE);
		message.setVisibility(View.VISIBLE);
		progress.setVisibility(View.GONE);
	}

	@Override
	public void update(Observable o, Object data) {
		// connection state 0: connected
		if (connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED) {
			// Either observable can trigger this, but a reload happens only while connected; a
			// login change while offline does not refresh.
			loadSearches();
		}
	}

	@Click(R.id.savedSearchesEdit)
	public void editSavedSearches () {
		// Opens HomeActivity_ with the action for the saved searches screen, where the edit flow
		// continues.
		Intent i = new Intent(getActivity(), HomeActivity_.class);
		i.setAction("actionShowSavedSearches");
		getActivity().startActivity(i);
	}
}
