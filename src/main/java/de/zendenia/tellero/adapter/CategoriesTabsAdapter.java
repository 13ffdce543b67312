/*
 * Supplies a view pager with two fixed tabs, top categories and all categories, from the static
 * TABS list. A position indexes that list for both the fragment class and the title string
 * resource, so the count, order and titles stay in step.
 */
package de.zendenia.tellero.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import de.zendenia.R;
import de.zendenia.tellero.fragment.categories.AllCategoriesFragment_;
import de.zendenia.tellero.fragment.categories.TopCategoriesFragment_;

import java.util.ArrayList;
import java.util.List;

public class CategoriesTabsAdapter extends FragmentPagerAdapter
{
 private final Context context;

    static final List<TabInfo> TABS = new ArrayList<>();
    static
    {
        TABS.add(new TabInfo(TopCategoriesFragment_.class, R.string.top_categories_fragment));
        TABS.add(new TabInfo(AllCategoriesFragment_.class, R.string.all_categories_fragment));
    }

    public CategoriesTabsAdapter(FragmentManager fm, Context context)
    {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position)
    {
        TabInfo tabInfo = TABS.get(position);
        // Each page fragment is created from its class name with no arguments. Because
        // FragmentPagerAdapter keeps the fragments it created, this is called only for a position
        // the manager does not already hold.
        return Fragment.instantiate(context, tabInfo.cls.getName());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TabInfo tabInfo = TABS.get(position);
        return context.getResources().getString(tabInfo.name);
    }

    @Override
    public int getCount()
    {
        return TABS.size();
    }

    static final class TabInfo
    {
        public final Class<? extends Fragment> cls;
        /**
         * A string resource id, which getPageTitle resolves with the adapter's context.
         */
        public final int name;

        TabInfo(Class<? extends Fragment> cls, int name)
        {
            this.cls = cls;
            this.name = name;
        }
    }
}
