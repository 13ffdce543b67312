/*
 * Hosts a single saved search. It nests a SearchHorizontalListFragment that receives the saved
 * search as its search argument, flagged with isSavedSearch, and it shows the search's description
 * text.
 */
package de.zendenia.tellero.fragment.home;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.zendenia.tellero.util.FragmentHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * For each saved search a fragment is created that manages its specific horizontal saved search
 * fragment list.
 *
 */
@EFragment(R.layout.fragment_saved_searches_list)
public class SavedSearchesListFragment extends BaseFragment {

	@ViewById
	public FrameLayout searchList;
	@ViewById
	public TextView searchDescription;

	/**
	 * Filled from the "savedSearch" argument that SavedSearchesFragment puts into each child's
	 * bundle.
	 */
	@FragmentArg
	public SavedSearch savedSearch;

	private SearchHorizontalListFragment listFragment;

	@AfterViews
	public void init () {
		Bundle args = new Bundle();
		args.putSerializable("search", savedSearch);
		args.putBoolean("isSavedSearch", true);

		// The list fragment is retrieved or created, and it is added only if not already added, so
		// a recreated view does not place a second copy in searchList. Because it always uses the
		// same class-name tag, each host has at most one such child.
		listFragment = (SearchHorizontalListFragment) FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(), SearchHorizontalListFragment_.class,  args);
		if (!listFragment.isAdded()) {
			getChildFragmentManager().beginTransaction()
					.add(R.id.searchList, listFragment, SearchHorizontalListFragment_.class.getName())
					.commit();
		}

		searchDescription.setText(savedSearch.getDescriptionText());
	}
}
