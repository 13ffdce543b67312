/*
 * Supplies the three pages of the recipe screen to a fragment pager: recipe content, comments and
 * similar recipes, in that order. One static TABS list, filled once when the class loads, drives
 * the page count, each page's fragment class and its title string resource.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import de.zendenia.R;
import de.zendenia.tellero.fragment.recipe.RecipeCommentsFragment_;
import de.zendenia.tellero.fragment.recipe.RecipeContentFragment_;
import de.zendenia.tellero.fragment.recipe.RecipeSimilarFragment_;

import java.util.ArrayList;
import java.util.List;

public class RecipeTabsAdapter extends FragmentPagerAdapter {
    private final Context context;
    private final Bundle fragmentArguments;
    /**
     * Shared by all instances. The order of entries is the page order, and a position outside 0 to
     * 2 throws from TABS.get.
     */
    static final List<TabInfo> TABS = new ArrayList<TabInfo>();

    static final class TabInfo {
        public final Class<? extends Fragment> cls;
        public final int name;

        TabInfo(Class<? extends Fragment> cls, int name) {
            this.cls = cls;
            this.name = name;
        }
    }

    static {
        TABS.add(new TabInfo(RecipeContentFragment_.class, R.string.recipe));
        TABS.add(new TabInfo(RecipeCommentsFragment_.class, R.string.comments));
        TABS.add(new TabInfo(RecipeSimilarFragment_.class, R.string.similar));
    }

    public RecipeTabsAdapter(FragmentManager fm, Context context, Bundle fragmentArguments) {
        super(fm);
        this.context = context;
        this.fragmentArguments = fragmentArguments;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo info = TABS.get(position);
        // Each page fragment is created by class name with the argument bundle that was given to
        // the adapter.
        return Fragment.instantiate(this.context, info.cls.getName(), fragmentArguments);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TabInfo info = TABS.get(position);
        return context.getResources().getString(info.name);
    }

    @Override
    public int getCount() {
        return TABS.size();
    }
}
