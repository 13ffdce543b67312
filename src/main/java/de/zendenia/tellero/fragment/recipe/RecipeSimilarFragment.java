/*
 * Shows recipes similar to the recipe named by recipeId in a grid. On first visibility it either
 * redisplays a restored response or starts a search limited to recipes with images, showing a
 * progress bar until the controller calls back. Results become a tile adapter; an empty result or
 * an error shows a message instead of the grid. Clicking a tile opens that recipe in a new
 * RecipeActivity_ and finishes the current activity. searchPending and searchCancelled let a
 * search dropped in onStop be started again on the next onResume.
 */
package de.zendenia.tellero.fragment.recipe;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapter.RecipeTileAdapter;
import de.zendenia.tellero.ads.ResizeableCellGridView;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseLazyFragment;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * Fragment that shows similar recipes
 */
@EFragment(R.layout.fragment_recipe_similar)
public class RecipeSimilarFragment extends BaseLazyFragment implements RecipeController.RecipeSearchListener {

    /**
     * Passed to the tile adapter as its ad content description.
     */
    private static final String AD_CONTENT_DESCRIPTION = "http://mobile.tellero.de/ms/s0o3/Rezepte.html";

    @Bean public DatastoreSingleton datastoreSingleton;
    @Bean public TrackingSingleton trackingSingleton;

	@ViewById public ResizeableCellGridView searchResultGrid;
	@ViewById public ProgressBar progress;
	@ViewById public TextView message;

	@FragmentArg public String recipeId;
	/**
	 * Kept in saved state so a recreated fragment can show the results without searching again.
	 */
	@InstanceState public RecipeSearchResultResponse response;

	@Bean public RecipeController recipeController;
	private RecipeTileAdapter adapter;
	/**
	 * True from issuing a search until its response or error arrives.
	 */
	private boolean searchPending;
	/**
	 * Set in onStop when a search was pending and cleared by onResume, which then restarts the
	 * search.
	 */
	private boolean searchCancelled;

	@Override
	public void onStop() {
		super.onStop();
		recipeController.cancelAllRequests();
		// All controller requests are cancelled on stop. If a search was still pending, it is
		// flagged so onResume runs onFirstVisible again.
		searchCancelled = searchPending;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before the rerun, so each cancelled search is retried once per
		// resume.
		if (searchCancelled) {
			searchCancelled = false;
			onFirstVisible();
		}
	}

    @AfterViews
    public void init() {
    }

	@Override
	protected void onFirstVisible() {

		// Searching is skipped when a response was restored.
		if (response != null) {
			recipeSearchResponse(response);
		} else {

			// While the search runs, only the progress bar is visible.
			searchResultGrid.setVisibility(View.GONE);
			message.setVisibility(View.GONE);
			progress.setVisibility(View.VISIBLE);

			Search search = new Search();
			search.getParameters().setSimilarTo(recipeId);
			search.getParameters().setHasImage(true); // here we only show recipes with images

			// Marked pending before the request is sent, so a stop during the call is caught.
			searchPending = true;
			recipeController.getRecipeSearchResult(this, search, TelleroApplication.RECIPE_SIMILAR_COUNT, 0);
		}
	}


	@Override
	public void recipeSearchResponse(RecipeSearchResultResponse response) {

		// Stored so the response can be saved and reused by onFirstVisible after recreation.
		this.response = response;
		searchPending = false;

		// One RecipeBase is taken from each search result, keeping the server order. The list is
		// sized to the result count.
		List<RecipeBase> recipes = new ArrayList<RecipeBase>(response.getResults().size());

		for (RecipeSearchResult result : response.getResults()) {
			recipes.add(result.getRecipe());
		}

        adapter = RecipeTileAdapter.newRecipeTileAdapter(
                getActivity(),
                R.layout.recipe_tile,
                false,
                datastoreSingleton,
                RecipeTileAdapter.TileAdapterConfig.similarRecipes,
                searchResultGrid,
                recipes,
                AD_CONTENT_DESCRIPTION,
                "de.app.rezept.show.similar");

        // Attach adapter to grid view
        searchResultGrid.setAdapter(adapter);

        // The adapter's count decides which view is shown. With zero items, the no-results message
        // replaces the grid.
        if (adapter.getCount() == 0) {
			message.setText(R.string.recipe_similar_no_results);
			searchResultGrid.setVisibility(View.GONE);
	        progress.setVisibility(View.GONE);
			message.setVisibility(View.VISIBLE);
        } else {
			searchResultGrid.setVisibility(View.VISIBLE);
			progress.setVisibility(View.GONE);
			message.setVisibility(View.GONE);
        }

	}

	@Override
	public void recipeSearchError(VolleyError error) {
		// Clearing the pending flag stops a later onStop from scheduling a retry after an error.
		searchPending = false;
		message.setText(R.string.common_could_not_connect_to_server);
		message.setVisibility(View.VISIBLE);
        searchResultGrid.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
	}


    @ItemClick(R.id.searchResultGrid)
    public void onItemClick(int position) {

        // The click is tracked before the item is checked, so it is counted even when no recipe is
        // opened.
        trackingSingleton.trackAction("de.app.rezept.show.similar", "related.recipe.read");

        // getItem may give null for a position. In that case nothing is opened.
        RecipeBase recipe = adapter.getItem(position);

        if (recipe != null) {
            Intent intent = new Intent(getActivity(), RecipeActivity_.class);
            intent.setAction("actionShowRecipe");
            intent.putExtra("recipeId", recipe.getId());
            getActivity().startActivity(intent);
            // The current activity is finished so the new recipe screen replaces it instead of
            // stacking on top.
            getActivity().finish();
        }
    }
}
