/*
 * Runs the recipe search screen: a floating search bar tied to a navigation drawer, an order-by
 * spinner, and a paged grid of recipe tiles with full-width ad banners. Set-up waits for
 * onViewModelCreated. Each new paging list that the view model emits replaces the grid's adapter,
 * scroll listener and page subscription together. Sort changes and load-more requests go back to
 * the view model as commands. As a NavRequestInterceptor, it turns a search deep link into search
 * and origin parameters before navigation.
 */
package de.zendenia.tellero.app.screen.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.arlib.floatingsearchview.FloatingSearchView;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.search.Search;
import de.tellero.raclette.Bind;
import de.tellero.raclette.android.UpdatableCustomView;
import de.tellero.raclette.android.support.MultiCustomViewAdapter;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerView;
import de.zendenia.tellero.app.ad.interstitial.InterstitialDisplaySupport;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.bindings.DatabindingOnItemSelectedListener;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.util.ui.scrolllistener.GridEndlessScrollListener;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTile;
import de.zendenia.databinding.SearchActivityBinding;

import rx.Subscription;

@Bind(layoutResource = R.layout.search_activity, viewModel = SearchViewModel.class)
public class SearchActivity
        extends BaseActivity<SearchViewModel, SearchActivityBinding> implements NavRequestInterceptor {


    /**
     * A new adapter replaces this one for every paging list, and the span size lookup always reads
     * the current one.
     */
    private MultiCustomViewAdapter<ListItem<RecipeBase>> listAdapter;
    /**
     * Held so that the previous list's page stream can be unsubscribed before a new one is bound;
     * otherwise its pages would keep going into an adapter that is no longer on screen.
     */
    private Subscription currentPagingListSub;
    private GridLayoutManager gridLayoutManager;
    /**
     * Held so it can be removed when the list changes; without removal, each new list would add
     * another listener and onLoadMore would be called once per listener.
     */
    private GridEndlessScrollListener currentScrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onViewModelCreated() {
        // Everything here needs the view model, so it runs after the view model exists rather than
        // in onCreate.
        // The search bar's menu button opens and closes the (androidx) drawer, and its icon follows
        // the drawer's slide, as attachNavigationDrawerToMenuButton does for the support drawer.
        binding().floatingSearchView.setOnLeftMenuClickListener(new FloatingSearchView.OnLeftMenuClickListener() {
            @Override
            public void onMenuOpened() {
                binding().drawerLayout.openDrawer(GravityCompat.START);
            }

            @Override
            public void onMenuClosed() {
                binding().drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
        binding().drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                binding().floatingSearchView.setMenuIconProgress(slideOffset);
            }
        });

        new InterstitialDisplaySupport(lifecycle(), viewModel().interstitialSupport(), getBaseContext());

        // setUpRecipesGrid creates gridLayoutManager before subscribing to recipes, because
        // bindPagingList hands that manager to its scroll listener.
        setUpRecipesGrid();
        setUpOrderBySpinner();

        SearchBarViewBinder.bind(
                binding().floatingSearchView,
                viewModel().searchBarSupport,
                this);

        // The search bar's home action goes through navigateUp, which chooses between starting a
        // new task and staying in the current one.
        binding().floatingSearchView.setOnHomeActionClickListener(() -> SearchActivity.this.navigateUp());
    }

    private void navigateUp() {
        Intent upIntent = NavUtils.getParentActivityIntent(this);

        // If the view model or its origin is null, the check fails and navigation takes the
        // in-task branch below.
        if (viewModel() != null && viewModel().origin != null && viewModel().origin.isFromDeeplink()) {
            // This activity is NOT part of this app's task, so create a new task
            // when navigating up, with a synthesized back stack.
            TaskStackBuilder.create(this)
                    // Add all of this activity's parents to the back stack
                    .addNextIntentWithParentStack(upIntent)
                    // Navigate up to the closest parent
                    .startActivities();

        } else {
            // This activity is part of this app's task, so simply
            // navigate up to the logical parent activity.
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents that arrive before the view model exists are passed to super only and are not
        // forwarded.
        if (viewModel() != null) {
            viewModel().onNewIntent(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Shows or hides the recipe-detail menu group whenever showMenu emits; returning true lets
        // the menu be displayed.
        rxViewBinder()
                .bind(viewModel().showMenu)
                .to(menuGroupVisibility(menu, R.id.menu_group_recipe_detail));

        return true;
    }

    private void setUpRecipesGrid() {
        setupGridLayoutManager();

        binding().list.setLayoutManager(gridLayoutManager);
        binding().list.setHasFixedSize(true);

        binding().list.addItemDecoration(new RecipeGridItemDecoration(getBaseContext()));

        // Each emission of recipes() is a whole new paged list rather than an extra page; the
        // pages within one list arrive through bindPagingList.
        rxViewBinder()
                .bind(viewModel().recipes())
                .to(new SubscriberAdapter<LazyPagingListSupport<ListItem<RecipeBase>>>() {
                    @Override
                    public void onNext(final LazyPagingListSupport<ListItem<RecipeBase>> listLazyPagingListSupport) {

                        bindPagingList(listLazyPagingListSupport);
                    }
                });

    }

    private void bindPagingList(LazyPagingListSupport<ListItem<RecipeBase>> listLazyPagingListSupport) {

        // The old listener is removed before a new one is created on the same layout manager, so
        // only the current list triggers onLoadMore.
        if (currentScrollListener != null) {
            binding().list.removeOnScrollListener(currentScrollListener);
        }
        currentScrollListener = new GridEndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore() {
                viewModel().onLoadMore.call();
            }
        };
        binding().list.addOnScrollListener(currentScrollListener);


        // Recipe tiles and ad banners both get the SEARCH screen context, and because the adapter
        // is new, the grid starts empty for the new list.
        listAdapter = MultiCustomViewAdapter.create(ListItem.adapterConfig(// View Factories for different Models (subclasses of ListItem)
                () -> RecipeTile.create(getActivityContext(), ScreenContext.SEARCH),
                () -> new AdBannerView(getActivityContext()).setScreenContext(ScreenContext.SEARCH)
        ));
        binding().list.setAdapter(listAdapter);

        if (currentPagingListSub != null) {
            currentPagingListSub.unsubscribe();
            currentPagingListSub = null;
        }

        //Bind the paging list
        currentPagingListSub = rxViewBinder().bindCollection(listLazyPagingListSupport.pagesStream())
                .toAddAll(listAdapter);
    }

    private void setUpOrderBySpinner() {

        // Uses the platform's plain layouts for both the closed spinner and its drop-down list.
        final ArrayAdapter<SearchOrderElement> orderBySpinnerAdapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_item);
        orderBySpinnerAdapter.addAll(SearchOrderElements.getOrderElementsAsArray());
        orderBySpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding().searchOrderSpin.setAdapter(orderBySpinnerAdapter);
        // The initial selection comes from the current search's order value and is set before the
        // listener is attached.
        binding().searchOrderSpin.setSelection(
                SearchOrderElements
                        .getPositionForOrderElementValue(viewModel().search.getParameters().getOrderBy()));

        binding().searchOrderSpin.setOnItemSelectedListener(
                new DatabindingOnItemSelectedListener() {
                    @Override
                    public void onItemSelectedByUser(final AdapterView<?> parent,
                                                     final View view,
                                                     final int position,
                                                     final long id) {
                        // The adapter item at the chosen position is passed to the view model's
                        // orderChangeCommand.
                        SearchOrderElement selectedElement = orderBySpinnerAdapter.getItem(position);
                        viewModel().orderChangeCommand.call(selectedElement);
                    }
                });
    }

    private void setupGridLayoutManager() {
        // The column count comes from a resource, so it can differ by screen configuration.
        final int spanCount = getResources().getInteger(R.integer.search_result_columns);
        gridLayoutManager = new GridLayoutManager(this, spanCount);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Banners fill the whole row and every other item takes one column: with 2
                // columns, a banner spans 2 and a recipe tile spans 1.
                final int viewType = listAdapter.getItemViewType(position);
                if (viewType == ListItem.VIEW_TYPE_BANNER) {
                    return spanCount;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    public boolean onHandle(final NavRequest navRequest) {

        // Parameters are added only for a deep-link intent whose URL is of the search type, and
        // the method returns true in every case.
        if (isDeeplink(getIntent())) {

            // url type 4 is a search url
            if (ExternalUrlParser.urlType(getIntent().getData().toString()) == ExternalUrlParser.URL_SEARCH) {
                // The URL is parsed into a Search, wrapped as a SearchRequest, and sent along with
                // an origin built from the same URL string.
                final Search search = ExternalUrlParser.parseSearch(getIntent().getData().toString());

                final Bundle params = SearchParams.create()
                        .searchRequest(SearchRequest.from(search))
                        .origin(Origin.fromDeeplink(getIntent().getData().toString()))
                        .toBundle();

                // putAll merges into the request's existing params, so any key present in both is
                // overwritten by the deep-link value.
                navRequest.getParams().putAll(params);
            }

        }

        return true;
    }


}
