/*
 * Hosts the search start screen, a view pager with a search tab and an ingredients-search tab.
 * After the view model is created, the activity subscribes to isProUser to build the tabs or
 * refresh them, and to showIngredientsSearch to hide the tab strip and disable swiping. Page
 * changes go back to the view model through onTabSelected. Navigation requests that arrive while
 * the screen is open switch the pager to the requested initTab.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.tellero.raclette.Bind;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.SearchStartScreenActivityBinding;

@Bind(viewModel = SearchStartScreenViewModel.class, layoutResource = R.layout.search_start_screen_activity)
public class SearchStartScreenActivity extends BaseActivity<SearchStartScreenViewModel, SearchStartScreenActivityBinding>
        implements NavRequestInterceptor {

    /**
     * Created on the first isProUser value and reused afterwards, so later values only refresh tab
     * 1 instead of rebuilding the pager.
     */
    private SearchStartTabsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the navigation drawer, with the toolbar home button acting as the menu toggle.
        enableNavDrawerSupport();
        setToolbarHomeAsMenu();
        setTitle(R.string.nav_search);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        rxViewBinder().bind(viewModel().isProUser).to(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean isProUser) {
                bindTabs(isProUser);
            }
        });
        rxViewBinder().bind(viewModel().showIngredientsSearch).to(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean show) {
                // When hidden, both the tab strip and swiping are off, so the user stays on
                // whichever page is current.
                binding().tabs.setVisibility(show ? View.VISIBLE : View.GONE);
                binding().viewPager.setSwipeEnabled(show);
            }
        });
    }

    private void bindTabs(boolean isProUser) {
        if (adapter == null) {
            adapter = new SearchStartTabsAdapter(getSupportFragmentManager(), isProUser);

            binding().viewPager.setAdapter(adapter);
            binding().tabs.setupWithViewPager(binding().viewPager);

            // Index 1 is the ingredients tab; getTabAt returns null for an index out of range,
            // hence the check.
            TabLayout.Tab targetTab = binding().tabs.getTabAt(1);
            if (targetTab != null) {
                targetTab.setCustomView(R.layout.comp_tab_with_drawable_right);
            }

            // Forwards every selected position (0 or 1) so the view model can update drawer
            // selection and tracking.
            binding().viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    viewModel().onTabSelected.call(position);
                }
            });

            // An out-of-range initTab is ignored; for example, initTab 2 with a count of 2 leaves
            // the pager on page 0.
            if (viewModel().initTab < binding().viewPager.getAdapter().getCount()) {
                binding().viewPager.setCurrentItem(viewModel().initTab);
            }
        }
        else {
            // The adapter reports POSITION_NONE for the ingredients fragment, so
            // notifyDataSetChanged replaces it with the pro or promo variant that matches the new
            // state.
            adapter.setProUser(isProUser);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onHandle(NavRequest request) {
        // A missing "initTab" key yields 0, so a request without it returns the user to the search
        // tab; the method returns true whether or not params were present.
        if(request.getParams() != null && viewModel() != null) {
            binding().viewPager.setCurrentItem(request.getParams().getInt("initTab", 0));
        }
        return true;
    }

}
