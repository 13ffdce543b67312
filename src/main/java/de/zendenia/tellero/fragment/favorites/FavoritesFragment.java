/*
 * Shows the favourite recipes stored on the device in a list, loading them again on every
 * onResume. onResume also sets the screen title, tracks the page view and fires a
 * SelectNavItemEvent for the favourites entry. A tap on a row tracks the action and starts
 * RecipeActivity_ with the recipe's id as an extra.
 */
package de.zendenia.tellero.fragment.favorites;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.zendenia.R;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.adapter.FavoritesRecipeAdapter;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;
import de.zendenia.tellero.greendao.UiDao;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * The recipes the user marked as favourites, kept on the device.
 */
@EFragment(R.layout.fragment_favorites)
public class FavoritesFragment extends Fragment {

    @ViewById
    public ListView favoritesList;
    @ViewById
    public TextView message;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public UiDao dao;

    @Bean
    Events events;

    private FavoritesRecipeAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();

        getActivity().setTitle(R.string.drawer_favorites);
        trackingSingleton.trackPage("de.app.favorites", "ckandroid_favoriten");

        // Reloads on each resume rather than once, so favourites added or removed while the screen
        // was hidden show up.
        showRecipes();

        SelectNavItemEvent.fire(events, R.id.nav_favorites);
    }

    private void showRecipes() {
        List<RecipeBase> recipes = dao.loadFavoriteRecipesFromDb();
        // A new adapter each time, so rows from an earlier resume are not added a second time.
        adapter = new FavoritesRecipeAdapter(getActivity(), R.layout.item_generic);
        adapter.addAll(recipes);
        favoritesList.setAdapter(adapter);

        // Exactly one of list and message is visible: the message when no favourite is stored, the
        // list otherwise.
        if (recipes.isEmpty()) {
            message.setText(R.string.favorites_empty);
            favoritesList.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        } else {
            favoritesList.setVisibility(View.VISIBLE);
            message.setVisibility(View.GONE);
        }
    }

    @ItemClick(R.id.favorites_list)
    public void recipeClicked(int position) {
        RecipeBase recipe = adapter.getItem(position);
        // A null row opens nothing and is not tracked.
        if (recipe == null) {
            return;
        }
        trackingSingleton.trackAction("de.app.favorites", "favorites.recipe.read");

        Intent intent = new Intent(getActivity(), RecipeActivity_.class);
        intent.setAction("actionShowRecipe");
        intent.putExtra("recipeId", recipe.getId());
        getActivity().startActivity(intent);
    }
}
