/*
 * Offers shortcut buttons, each of which records a tracking action under "de.app.home" and then
 * starts another screen. Three buttons open HomeActivity_, RecipeActivity_ or VideoHomeActivity_
 * directly; the first two set a custom intent action that names what to show. The search buttons
 * instead build a Search, give it a description text from resources, and pass it to
 * SearchActivity_ as the "search" extra with Intent.ACTION_SEARCH. In every click handler,
 * tracking comes before the activity is started.
 */
package de.zendenia.tellero.fragment.home;

import android.content.Intent;

import de.zendenia.R;
import de.zendenia.tellero.HomeActivity_;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.SearchActivity_;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.inspiration.TopCategories;
import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.video.VideoHomeActivity_;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_inspiration)
public class InspirationFragment extends BaseFragment {

    @Bean
    DatastoreSingleton datastoreSingleton;

    @Bean
    TrackingSingleton trackingSingleton;

    @AfterViews
    public void init() {
        final List<RecipeCategory> topCats = TopCategories.getTop10();

        InspirationTopCategoryAdapter adapter = new InspirationTopCategoryAdapter(topCats);
        adapter.setSelectionListener(new InspirationTopCategoryAdapter.SelectionListener() {
            @Override
            public void onSelect(RecipeCategory recipeCategory) {

                TopCategories.open(getActivity(), recipeCategory);

                trackingSingleton.trackAction("de.app.home", "shortcut.category." + TopCategories.categoryTrackingString(recipeCategory));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Click(R.id.latestPicsButton)
    public void latestRecipeImages() {
        trackingSingleton.trackAction("de.app.home", "shortcut.newpics");
        Intent intent = new Intent(getActivity(), HomeActivity_.class);
        // The action is a custom string, not a framework constant, so the target activity can only
        // recognise this request by comparing this exact text.
        intent.setAction("actionShowNewRecipeImages");
        getActivity().startActivity(intent);
    }

    @Click(R.id.randomRecipesButton)
    public void randomRecipes() {
        trackingSingleton.trackAction("de.app.home", "shortcut.random-recipe");
        Intent intent = new Intent(getActivity(), RecipeActivity_.class);
        // The same pattern as above: RecipeActivity_ gets a custom action string and no extras.
        intent.setAction("actionShowRandomRecipe");
        getActivity().startActivity(intent);
    }

    @Click(R.id.newRecipesButton)
    public void newRecipes() {
        trackingSingleton.trackAction("de.app.home", "shortcut.new-recipes.search");
        // The numeric order code is passed as is, and hasImage is set to false explicitly rather
        // than left at its default.
        Search search = new Search();
        search.getParameters().setOrderBy(6);
        search.getParameters().setHasImage(false);
        // getString resolves the description at click time, so it follows the current locale.
        search.setDescriptionText(getString(R.string.inspiration_latest_recipes));
        Intent intent = new Intent(getActivity(), SearchActivity_.class);
        intent.setAction(Intent.ACTION_SEARCH);
        // putExtra accepts the Search because it is Serializable, which the putSerializable calls
        // in the other home fragments also depend on.
        intent.putExtra("search", search);
        startActivity(intent);
    }

    @Click(R.id.fastRecipesButton)
    public void fastRecipes() {
        trackingSingleton.trackAction("de.app.home", "shortcut.fast-recipes.search");
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        // Unlike the baking and vegetarian searches, this one sets descendCategories to false and
        // adds a time cap of 20 on top of the category list and the rating floor.
        search.getParameters().setDescendCategories(false);
        search.getParameters().setCategories("2,20,9,33");
        // The rating floor of 3 is shared with the baking search; the vegetarian search sets none.
        search.getParameters().setMinimumRating(3);
        search.getParameters().setMaximumTime(20);
        search.setDescriptionText(getString(R.string.inspiration_fast_recipes));
        Intent intent = new Intent(getActivity(), SearchActivity_.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra("search", search);
        startActivity(intent);
    }

    @Click(R.id.bakingButton)
    public void bakingRecipes() {
        trackingSingleton.trackAction("de.app.home", "shortcut.baking-recipes.search");
        Search search = new Search();
        search.getParameters().setOrderBy(8);
        // descendCategories is not set here, so it keeps whatever default Search gives it.
        search.getParameters().setCategories("159,170,48,49");
        search.getParameters().setMinimumRating(3);
        search.setDescriptionText(getString(R.string.inspiration_baking_recipes));
        Intent intent = new Intent(getActivity(), SearchActivity_.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra("search", search);
        startActivity(intent);
    }

    @Click(R.id.vegetarianButton)
    public void vegetarianRecipes() {
        trackingSingleton.trackAction("de.app.home", "shortcut.vegetarian-recipes.search");
        Search search = new Search();
        // Only the order code, the category list and the description are set; every other
        // parameter keeps its default.
        search.getParameters().setOrderBy(8);
        search.getParameters().setCategories("39,111");
        search.setDescriptionText(getString(R.string.inspiration_vegetarian_recipes));
        Intent intent = new Intent(getActivity(), SearchActivity_.class);
        intent.setAction(Intent.ACTION_SEARCH);
        intent.putExtra("search", search);
        startActivity(intent);
    }

    @Click(R.id.videosButton)
    public void videos() {
        trackingSingleton.trackAction("de.app.home", "shortcut.videos");
        // Unlike the other direct shortcuts, this intent sets no action.
        Intent intent = new Intent(getActivity(), VideoHomeActivity_.class);
        getActivity().startActivity(intent);
    }
}
