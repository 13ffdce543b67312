/*
 * Shows a labelled horizontal list of search results. The label and the Search arrive as fragment
 * arguments, and init passes the Search on, under the "search" key, to a nested
 * SearchHorizontalListFragment in homeRecipeSearchList.
 */
package de.zendenia.tellero.fragment.home;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.fragment.BaseFragment;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.FragmentHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_home_recipe_search)
public class HomeRecipeSearchFragment extends BaseFragment {

    @FragmentArg
    public String label;
    @FragmentArg
    public Search search;

    @ViewById
    public TextView message;
    @ViewById
    public ProgressBar progress;
    @ViewById
    public RelativeLayout homeRecipeSearchContainer;
    @ViewById
    public FrameLayout homeRecipeSearchList;
    @ViewById
    public TextView homeRecipeSearchLabel;

    private SearchHorizontalListFragment listFragment;

    @AfterViews
    public void init() {
        Bundle args = new Bundle();
        // The key "search" is how the nested list fragment receives the query.
        args.putSerializable("search",search);

        listFragment = FragmentHelper.retrieveOrCreateFragment(getChildFragmentManager(),SearchHorizontalListFragment_.class,args);

        // A child restored by the fragment manager is already added, so this check keeps it from
        // appearing twice.
        if (!listFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.homeRecipeSearchList, listFragment, SearchHorizontalListFragment_.class.getName()).commit();
        }

        // The label is copied straight from the argument, with no fallback text.
        homeRecipeSearchLabel.setText(this.label);
    }
}
