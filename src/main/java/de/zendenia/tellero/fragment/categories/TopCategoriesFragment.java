/*
 * Shows the categories returned by TopCategories.getTop20() and, on tap, records a tracking action
 * and opens the chosen category. init copies that list, binds it to the adapter and records a page
 * view, and onItemClick looks up the tapped row in the same list.
 */
package de.zendenia.tellero.fragment.categories;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.zendenia.R;
import de.zendenia.tellero.adapter.TopCategoriesAdapter;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.inspiration.TopCategories;
import de.tellero.api.model.recipe.RecipeCategory;
import de.zendenia.tellero.util.singleton.TrackingSingleton;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_top_categories)
public class TopCategoriesFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    @ViewById
    ListView topCategoriesListView;

    /**
     * Kept as a field so onItemClick can map a row position back to the category handed to the
     * adapter.
     */
    private List<RecipeCategory> topList;

    @Bean
    TrackingSingleton trackingSingleton;

    @AfterViews
    public void init() {
        topList = new ArrayList<>(TopCategories.getTop20());
        TopCategoriesAdapter adapter = new TopCategoriesAdapter(getActivity(), android.R.layout.simple_list_item_1, topList);
        topCategoriesListView.setAdapter(adapter);
        topCategoriesListView.setOnItemClickListener(this);

        // Recorded when the views are set up, not on each resume.
        trackingSingleton.trackPage("de.app.category", "ckandroid_allekategorien");

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RecipeCategory category = topList.get(position);
        // The "top20." prefix tells these taps apart from taps in the full category list, which
        // use "all.".
        trackingSingleton.trackAction("de.app.category", "top20." + TopCategories.categoryTrackingString(category));
        TopCategories.open(getActivity(), category);
    }
}
