/*
 * Runs one recipe search and shows the resulting recipes as horizontal tiles, opening the tapped
 * recipe in RecipeActivity_. onResume redraws the stored response if there is one; otherwise it
 * shows the spinner and asks recipeController for results for the search argument. The answer
 * arrives in recipeSearchResponse or recipeSearchError, and onStop cancels open requests. Taps are
 * tracked only when the search is a SavedSearch.
 */
package de.zendenia.tellero.fragment.home;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.adapter.RecipeTileAdapterHorizontal;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

/**
 * Shows the results of a search in a horizontal list.
 *
 */
@EFragment(R.layout.fragment_search_horizontal_list)
public class SearchHorizontalListFragment extends BaseFragment implements
		RecipeController.RecipeSearchListener,
		AdapterView.OnItemClickListener {

	@ViewById
	public TextView message;
	@ViewById
	public ProgressBar progress;

	@ViewById
	public HListView searchHorizontalList;

	/**
	 * Set from the "search" argument; SavedSearchesListFragment passes a SavedSearch here, which
	 * onItemClick checks for.
	 */
	@FragmentArg
	public Search search;

	@Bean
	public RecipeController recipeController;
	@Bean
	public TrackingSingleton trackingSingleton;
	@Bean
	public DatastoreSingleton datastoreSingleton;
	private RecipeTileAdapterHorizontal adapter;

	@InstanceState
	public RecipeSearchResultResponse response;

	@Override
	public void onResume() {
		super.onResume();

		// reuse the stored response or request the search results
		if (response != null) {
			// With a stored response no new request is made, so the results stay as first fetched
			// for as long as the instance state lives.
			recipeSearchResponse(response);
		} else {
			// The first load shows only the spinner until a callback arrives.
			progress.setVisibility(View.VISIBLE);
			message.setVisibility(View.GONE);
			searchHorizontalList.setVisibility(View.GONE);

			recipeController.getRecipeSearchResult(this, search, 10, 0);
		}
	}

	@AfterViews
	public void init () {
		// The adapter must exist before onResume draws a response into it.
		adapter = new RecipeTileAdapterHorizontal(getActivity(), R.layout.recipe_tile, true, "de.app.savedsearches");
		searchHorizontalList.setAdapter(adapter);
		searchHorizontalList.setOnItemClickListener(this);
	}

	@Override
	public void onStop () {
		super.onStop();

		recipeController.cancelAllRequests();
	}

	@Override
	public void recipeSearchResponse(RecipeSearchResultResponse response) {
		this.response = response;
		adapter.clear();
		// Each result is unwrapped to its recipe, so the adapter holds RecipeBase items and
		// onItemClick reads the recipe id directly.
		for (RecipeSearchResult result : response.getResults()) {
			adapter.add(result.getRecipe());
		}
		adapter.notifyDataSetChanged();

		progress.setVisibility(View.GONE);
		message.setVisibility(View.GONE);
		searchHorizontalList.setVisibility(View.VISIBLE);
	}

	@Override
	public void recipeSearchError(VolleyError error) {
		// An error replaces the list with the message, even if earlier results were shown.
		message.setText(R.string.common_could_not_connect_to_server);
		progress.setVisibility(View.GONE);
		message.setVisibility(View.VISIBLE);
		searchHorizontalList.setVisibility(View.GONE);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Plain searches open the recipe without a tracking call; only saved searches are tracked.
		if (search instanceof SavedSearch) {
			trackingSingleton.trackAction("de.app.savedsearches", "savedsearches.recipe.read");
		}

		final RecipeBase item = adapter.getItem(position);
		Intent i = new Intent(getActivity(), RecipeActivity_.class);
		i.setAction("actionShowRecipe");
		i.putExtra("recipeId", item.getId());
		getActivity().startActivity(i);
	}
}
