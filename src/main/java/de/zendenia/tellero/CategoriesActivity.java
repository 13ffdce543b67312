/*
 * Shows the categories as tabs over a ViewPager, using the drawer base class but passing no
 * tracking page ids (both null).
 */
package de.zendenia.tellero;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import de.zendenia.R;
import de.zendenia.tellero.adapter.CategoriesTabsAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_categories)
public class CategoriesActivity extends BaseDrawerActivity implements ViewPager.OnPageChangeListener {

    @ViewById
    TabLayout tabs;
    @ViewById
    ViewPager viewPager;

    public CategoriesActivity() {
        super(null, null);
    }

    @AfterViews
    public void init() {
        // Runs after view injection. initDrawer is not called here, so no drawer fragment is added
        // and back presses go to default handling. The up indicator becomes the theme's default
        // arrow.
        initActionBarAndBackStackListener();

        setBackAsUpIndicator();
        CategoriesTabsAdapter recipeTabsAdapter = new CategoriesTabsAdapter(getSupportFragmentManager(), this);

        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(recipeTabsAdapter);
        // The adapter is set first, because setupWithViewPager builds the tabs from the pager's
        // current adapter.
        tabs.setupWithViewPager(viewPager);

        setTitle(getString(R.string.categories));
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(final int position) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {

    }
}
