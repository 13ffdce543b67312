/*
 * Shows a horizontal row of recipe tiles for a magazine article, fetching each recipe in recipeIds
 * separately and displaying the row only after every one has arrived. onResume chooses between
 * starting the fetches, redrawing from recipes kept in saved state, and showing the no-recipes
 * text. Each response is stored in loadedRecipes, and once no id is still pending, recipes is
 * filled in recipeIds order and populate moves the tiles into the adapter. A single error cancels
 * the remaining requests and shows a connection message, and tapping a tile opens the recipe
 * screen with that recipe's id.
 */
package de.zendenia.tellero.fragment.magazine;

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
import de.tellero.api.model.recipe.Recipe;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_search_horizontal_list)
public class MagazineArticleRecipeHorizontalFragment extends BaseFragment implements
        AdapterView.OnItemClickListener, RecipeController.RecipeListener {
    @ViewById
    public HListView searchHorizontalList;

    @ViewById
    public TextView message;

    @ViewById
    public ProgressBar progress;

    @InstanceState
    public ArrayList<RecipeBase> recipes = new ArrayList<>();

    @FragmentArg
    public ArrayList<String> recipeIds;

    /**
     * Maps each requested id to its fetched recipe, with null meaning the recipe is still pending.
     */
    private final Map<String, RecipeBase> loadedRecipes = new HashMap<>();

    @Bean
    public RecipeController recipeController;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

    private RecipeTileAdapterHorizontal adapter;

    @Override
    public void onResume() {
        super.onResume();
        // Three cases: ids given but nothing loaded yet, recipes already loaded, or no ids at all.
        if (recipes.isEmpty() && !recipeIds.isEmpty()) {
            progress.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
            searchHorizontalList.setVisibility(View.GONE);
            for (String recipeId : recipeIds) {
                // Resetting every id to null also discards results from an earlier round that
                // onStop cancelled, so the completeness check waits for this round's responses.
                loadedRecipes.put(recipeId, null);
                recipeController.getRecipe(this, recipeId);
            }
        } else if (!recipes.isEmpty()) {
            populate();
        } else {
            message.setText("Zu diesem Artikel gibt es keine Rezepte.");
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
            searchHorizontalList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // An unfinished round leaves recipes empty, so the next onResume starts all fetches again.
        recipeController.cancelAllRequests();
    }

    @AfterViews
    public void init() {
        adapter = new RecipeTileAdapterHorizontal(getActivity(),
                R.layout.recipe_tile,
                true,
                "de.app.magazin.artikel.show");

        searchHorizontalList.setAdapter(adapter);
        searchHorizontalList.setOnItemClickListener(this);
    }

    @Override
    public void recipeResponse(Recipe recipe) {
        loadedRecipes.put(recipe.getId(), recipe);
        boolean allLoaded = true;
        // For ids a, b and c with only a and c answered, b is still null, so allLoaded stays false
        // and the row is not shown yet.
        for (String recipeId : recipeIds) {
            if (loadedRecipes.get(recipeId) == null) {
                allLoaded = false;
            }
        }

        if (allLoaded) {
            for (String recipeId : recipeIds) {
                // The order follows recipeIds, not the order the responses arrived in; an id
                // listed twice yields two tiles.
                recipes.add(loadedRecipes.get(recipeId));
            }
            populate();
        }
    }

    @Override
    public void recipeError(VolleyError error) {
        // One failed recipe aborts the whole row instead of showing a partial list.
        recipeController.cancelAllRequests();
        message.setText(R.string.common_could_not_connect_to_server);
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        searchHorizontalList.setVisibility(View.GONE);
    }

    public void populate() {
        // Clearing first keeps repeated calls from onResume from duplicating tiles.
        adapter.clear();
        for (RecipeBase recipe : this.recipes) {
            adapter.add(recipe);
        }
        adapter.notifyDataSetChanged();
        progress.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        searchHorizontalList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Uses the same screen name that init hands to the adapter.
        trackingSingleton.trackAction("de.app.magazin.artikel.show", "article.recipe.read");

        RecipeBase recipe = adapter.getItem(position);
        Intent ip = new Intent(getActivity(), RecipeActivity_.class);
        ip.setAction("actionShowRecipe");
        ip.putExtra("recipeId", recipe.getId());
        getActivity().startActivity(ip);
    }
}
