/*
 * Hosts the home screen's tabbed pager and relays tab events between the view and the view model.
 * Once the view model exists, the activity installs the pager adapter. It then binds the view
 * model's active tab ids to the adapter and its requested tab index to the pager, while a
 * TabsInteractionListener reports user tab changes back as SelectedTab events. It also intercepts
 * navigation requests: with a view model present the request goes to the view model; otherwise the
 * route path is folded into HomeTabsParams inside the request's params.
 */
package de.zendenia.tellero.app.screen.hometabs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import de.tellero.raclette.Bind;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.interstitial.InterstitialDisplaySupport;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.HomeTabsActivityBinding;

import java.util.List;

@Bind(layoutResource = R.layout.home_tabs_activity, viewModel = HomeTabsViewModel.class)
public class HomeTabsActivity extends BaseActivity<HomeTabsViewModel, HomeTabsActivityBinding> implements NavRequestInterceptor {

  /**
   * Assigned in setupTabAdapter. The activeTabIds subscriber in bindTabs calls setTabs on it, so
   * it must exist before that stream emits.
   */
  private HomeTabsAdapter tabsAdapter;

  /**
   * Starts at the view model's active tab position and turns both pager page changes and tab
   * selections into SelectedTab events.
   */
  private TabsInteractionListener tabInteractionListener;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    enableNavDrawerSupport();
    setToolbarHomeAsMenu();
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
  }

  @Override
  protected Toolbar getToolbar() {
    return findViewById(R.id.toolbar);
  }

  @Override
  protected void onViewModelCreated() {
    super.onViewModelCreated();

    new InterstitialDisplaySupport(lifecycle(), viewModel().interstitialSupport, getBaseContext());

    // Order matters: bindTabs subscribes code that uses tabsAdapter, so the adapter is created and
    // attached to the pager first.
    setupTabAdapter();
    bindTabs();

    rxViewBinder()
            .bind(viewModel().requestTab.asObservable())
            .to(new SubscriberAdapter<Integer>() {
              @Override
              public void onNext(Integer tabIdx) {
                // Null indexes are ignored rather than unboxed, which would throw.
                if (tabIdx != null) {
                  binding().viewPager.setCurrentItem(tabIdx);
                }
              }
            });

    rxViewBinder().bind(viewModel().lockDrawer)
            .to(new SubscriberAdapter<Boolean>() {
              @Override
              public void onNext(Boolean locked) {
                getNavDrawerViewSupport().lockDrawer(locked);
              }
            });
  }

  private void bindTabs() {
    // Read once here as the listener's starting index; each activeTabIds emission reads it again.
    final int activeTabIndex = viewModel().getActiveTabPosition();
    tabInteractionListener = new TabsInteractionListener(activeTabIndex);
    binding().viewPager.addOnPageChangeListener(tabInteractionListener);
    binding().tabs.addOnTabSelectedListener(tabInteractionListener);

    // Bind the current active tabs
    rxViewBinder()
            .bind(viewModel().activeTabIds)
            .to(new SubscriberAdapter<List<String>>() {
              @Override
              public void onNext(List<String> tabIds) {
                // Ids unknown to HomeTabs are dropped, so adapter positions follow only the
                // recognised ids, in the order given.
                List<HomeTabs.Tab> homeTabs = HomeTabs.findTabs(tabIds);
                tabsAdapter.setTabs(homeTabs);
                // Read after setTabs, so the pager moves to the view model's current tab for the
                // new list rather than the index captured when bindTabs ran.
                int tabIdx = viewModel().getActiveTabPosition();
                binding().viewPager.setCurrentItem(tabIdx);
              }
            });

    // compose(bindToLifecycle()) ties this subscription to the activity lifecycle, and each
    // selection is passed to the view model's onTabSelected.
    tabInteractionListener.asObservable()
            .compose(bindToLifecycle())
            .subscribe(new SubscriberAdapter<SelectedTab>() {
              @Override
              public void onNext(SelectedTab s) {
                viewModel().onTabSelected.call(s);
              }
            });
  }

  private void setupTabAdapter() {
    tabsAdapter = new HomeTabsAdapter(getSupportFragmentManager(), this);
    binding().viewPager.setAdapter(tabsAdapter);
    binding().tabs.setupWithViewPager(binding().viewPager);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.home_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The search action is forwarded to the view model, but the item still goes on to super, which
    // decides the return value.
    if (item.getItemId() == R.id.action_search) {
      viewModel().searchIconSelected();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // The view model decides: default back handling runs only when its onBackPressed returns true.
    if (viewModel().onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onNewIntent(final Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  public boolean onHandle(final NavRequest navRequest) {
    // A null request skips all handling and the method returns true.
    if (navRequest != null) {
      // The view model returns a pair whose first element is negated here. So a true first element
      // makes this method return false, and a false one makes it return true.
      if (viewModel() != null) {
        // If the viewModel handles the new request we do not need to bind to super.
        return !viewModel().onRouteSelected(navRequest).first;
      }
      // Without a view model, the route path selects the initial tab, and the resulting
      // HomeTabsParams are written back into the request's own params bundle.
      final HomeTabsParams tabsParams = HomeTabsParams.from(navRequest.getParams()).initTab(navRequest.getRoutePath());
      navRequest.getParams().putAll(tabsParams.toBundle());
    }
    return true;
  }

}
