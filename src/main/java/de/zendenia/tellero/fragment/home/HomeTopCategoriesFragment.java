/*
 * Shows a grid of top recipe categories and a button that leads to all categories. init fills the
 * grid with an InspirationTopCategoryAdapter over TopCategories.getTop10(). A tapped category is
 * opened through TopCategories.open and then recorded as a tracking action. The all-categories
 * button records its action first and then starts CategoriesActivity_.
 */
package de.zendenia.tellero.fragment.home;

import android.content.Intent;
import android.widget.GridView;

import de.zendenia.R;
import de.zendenia.tellero.CategoriesActivity_;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.inspiration.TopCategories;
import de.tellero.api.model.recipe.RecipeCategory;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_home_top_categories)
public class HomeTopCategoriesFragment extends BaseFragment {

    @ViewById
    GridView topCategoriesListContainer;

    @Bean
    TrackingSingleton trackingSingleton;

    @AfterViews
    public void init() {
        final List<RecipeCategory> topCats = TopCategories.getTop10();

        InspirationTopCategoryAdapter adapter = new InspirationTopCategoryAdapter(topCats);
        // The listener runs when a category button is clicked; opening comes before tracking, so
        // tracking happens even though a new screen is starting.
        adapter.setSelectionListener(new InspirationTopCategoryAdapter.SelectionListener() {
            @Override
            public void onSelect(RecipeCategory recipeCategory) {

                TopCategories.open(getActivity(), recipeCategory);

                // The action name is built by appending the category's tracking string to
                // "shortcut.category.", so the same namespace holds one action per category.
                trackingSingleton.trackAction("de.app.home", "shortcut.category." + TopCategories.categoryTrackingString(recipeCategory));
            }
        });
        topCategoriesListContainer.setAdapter(adapter);
    }

    @Click(R.id.categoriesButton)
    public void allCategories() {
        // "shortcut.category.all" shares the prefix of the per-category actions above.
        trackingSingleton.trackAction("de.app.home", "shortcut.category.all");
        Intent intent = new Intent(getActivity(), CategoriesActivity_.class);
        getActivity().startActivity(intent);
    }
}
