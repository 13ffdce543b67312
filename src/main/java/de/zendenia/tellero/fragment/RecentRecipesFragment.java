/*
 * Lists recently viewed recipes from the local database in a grid, shows an empty-state message
 * when there are none, and opens RecipeActivity for a tapped tile. Each resume sets the title,
 * records a page view, reloads the list and fires SelectNavItemEvent so the drawer highlights this
 * entry.
 */
package de.zendenia.tellero.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.adapter.RecipeTileAdapter;
import de.zendenia.tellero.ads.ResizeableCellGridView;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.greendao.UiDao;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recent_recipes)
public class RecentRecipesFragment extends Fragment implements AdapterView.OnItemClickListener {

    @ViewById
    public ResizeableCellGridView recentRecipesGrid;
    @ViewById
    public TextView message;

    @Bean
    public TrackingSingleton trackingSingleton;
    @Bean
    public DatastoreSingleton datastoreSingleton;

    @Bean
    public UiDao dao;

    @Bean
    Events events;

    private RecipeTileAdapter adapter;

    public RecentRecipesFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // onResume runs after init, so this title replaces the one init set with the limit
        // argument.
        getActivity().setTitle(R.string.drawer_recent_recipes);
        trackingSingleton.trackPage("de.app.last.recipes", "ckandroid_letzterezepte");

        // The list is reloaded on every resume, so recipes viewed in the meantime appear.
        showRecipes();

        SelectNavItemEvent.fire(events, R.id.nav_recent_recipes);
    }

    @AfterViews
    public void init() {
        getActivity().setTitle(getString(R.string.drawer_recent_recipes, Integer.valueOf(TelleroApplication.RECENT_RECIPES_LIMIT)));
    }

    private void showRecipes() {
        // Both views are hidden first, and exactly one is shown again below.
        recentRecipesGrid.setVisibility(View.GONE);
        message.setVisibility(View.GONE);

        ArrayList<RecipeBase> recipes = dao.loadRecentRecipesFromDb();

        // A new adapter is built on each reload, without ads and with this screen's tracking page;
        // the field keeps it for the position lookups in onItemClick.
        adapter = RecipeTileAdapter.newRecipeTileAdapter(getActivity(), R.layout.recipe_tile, false, datastoreSingleton, RecipeTileAdapter.TileAdapterConfig.noAds, recentRecipesGrid, recipes, "", "de.app.last.recipes");
        recentRecipesGrid.setAdapter(adapter);
        recentRecipesGrid.setOnItemClickListener(this);

        // An empty database result shows the recent_recipes_empty message in place of the grid.
        if (adapter.getCount() == 0) {
            message.setText(R.string.recent_recipes_empty);
            recentRecipesGrid.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        } else {
            recentRecipesGrid.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        trackingSingleton.trackAction("de.app.last.recipes", "history.recipe.read");

        Intent intent = new Intent(getActivity(), RecipeActivity_.class);
        intent.setAction("actionShowRecipe");
        // The position indexes the adapter from the most recent showRecipes call, and its recipe
        // id is passed to RecipeActivity.
        intent.putExtra("recipeId", adapter.getItem(position).getId());
        getActivity().startActivity(intent);
    }
}
