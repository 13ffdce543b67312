/*
 * Shows every recipe category as one flat list in which each level-1 category is followed by its
 * descendants, and opens the tapped category. init installs an empty adapter, shows the progress
 * bar and asks RecipeController for categories with this fragment as listener. The controller then
 * calls back either recipeCategoryResponse, which fills the adapter and swaps the spinner for the
 * list, or recipeCategoryError, which swaps it for an error message. The adapter is the shared
 * state that onItemClick reads positions from.
 */
package de.zendenia.tellero.fragment.categories;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.adapter.RecipeCategoryAdapter;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.inspiration.TopCategories;
import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.recipe.RecipeCategory;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_all_categories)
public class AllCategoriesFragment extends BaseFragment implements RecipeController.RecipeCategoryListener, AdapterView.OnItemClickListener {

    @ViewById(R.id.allCategoriesListView)
    ListView listView;
    @ViewById
    ProgressBar progress;
    @ViewById
    TextView message;
    @Bean
    public RecipeController recipeController;
    private RecipeCategoryAdapter adapter;

    @Bean
    TrackingSingleton trackingSingleton;

    @AfterViews
    public void init() {
        adapter = new RecipeCategoryAdapter(getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        progress.setVisibility(View.VISIBLE);
        // The progress bar stays visible until one of the two listener callbacks hides it.
        recipeController.getRecipeCategories(this);
    }

    @Override
    public void recipeCategoryResponse(ArrayList<RecipeCategory> response) {
        // Clearing first means a repeated response replaces the list rather than appending to it.
        adapter.clear();
        for (RecipeCategory category : response) {
            // Only level-1 categories start a walk, so a category whose parent chain never reaches
            // a level-1 category is left out of the list.
            if (category.getLevel() == 1) {
                addCategoryToAdapter(category, response);
            }
        }
        adapter.notifyDataSetChanged();
        progress.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    // Adds the category, then all of its subcategories recursively below it
    private void addCategoryToAdapter(RecipeCategory insertCategory, ArrayList<RecipeCategory> categories) {
        adapter.add(insertCategory);
        for (RecipeCategory category : categories) {
            // The whole response is scanned for each inserted category, so siblings keep their
            // order from the response. With A (level 1, id 1), B (parent 1) and C (parent B's id),
            // the list reads A, B, C.
            if (insertCategory.getId().equals(category.getParentId())) {
                addCategoryToAdapter(category, categories);
            }
        }
    }


    @Override
    public void recipeCategoryError(VolleyError error) {
        progress.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(getString(R.string.common_could_not_connect_to_server));
        Logging.e(getClass().getSimpleName(), "Error retrieving category list from server.");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions match adapter order, which is the depth-first order built in
        // recipeCategoryResponse.
        RecipeCategory category = adapter.getItem(position);
        trackingSingleton.trackAction("de.app.category", "all." + TopCategories.categoryTrackingString(category));
        TopCategories.open(getActivity(), category);
    }
}
