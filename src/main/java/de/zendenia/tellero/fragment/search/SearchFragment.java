/*
 * Shows recipe search results in a paged grid, with a toolbar search field, a filter dialog and an
 * action that stores the current search on the server. The search comes from the owning parent
 * fragment or activity through SearchFragmentListener. loadSearchResults and the scroll listener
 * both ask RecipeController for one page at the current offset. The answer comes back through
 * recipeSearchResponse or recipeSearchError, and each page is appended to recipesToShow, which the
 * adapter displays. The fields offset, itemCount and newPageLoading decide whether another page
 * may be requested. While the fragment is resumed it also observes ConnectionSingleton and
 * reissues an unfinished request once the device is connected again.
 */
package de.zendenia.tellero.fragment.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;

import de.zendenia.R;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.TelleroApplication_;
import de.zendenia.tellero.RecipeActivity_;
import de.zendenia.tellero.SearchActivity_;
import de.zendenia.tellero.adapter.SearchResultsAdapter;
import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.controller.SavedSearchController;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SearchRecipeEvent;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.fragment.savedsearch.SavedSearchSaveDialogFragment;
import de.zendenia.tellero.fragment.savedsearch.SavedSearchSaveDialogFragment_;
import de.zendenia.tellero.fragment.user.LoginDialogFragment;
import de.zendenia.tellero.fragment.user.LoginDialogFragment_;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.SavedSearchSaved;
import de.tellero.api.model.notification.message.SavedSearchesRemoved;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResult;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.tellero.api.model.search.Search;
import de.tellero.api.model.search.SearchParameters;
import de.zendenia.tellero.util.ColumnsCalculator;
import de.zendenia.tellero.util.NotificationParser;
import de.zendenia.tellero.util.singleton.ConnectionSingleton;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicBoolean;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_search)
@OptionsMenu(R.menu.fragment_search)
public class SearchFragment extends BaseFragment
        implements SearchFilterDialogFragment.SearchFilterListener, SavedSearchSaveDialogFragment.SavedSearchSaveDialogListener,
        SavedSearchController.SavedSearchSaveListener, RecipeController.RecipeSearchListener,
        SearchView.OnQueryTextListener, MenuItemCompat.OnActionExpandListener, SearchView.OnSuggestionListener,
        SavedSearchController.SavedSearchDeleteListener, Observer {

    public static final int DEFAULT_TILE_COLUMN_SIZE = 1;

    /**
     * The search whose results are shown. On first start it is replaced by the owner's search, and
     * later by the filter dialog or resetFilter.
     */
    @InstanceState
    public Search search = new Search();

    /**
     * Start index of the next page to request. Each response advances it by SEARCH_RECIPE_LIMIT,
     * and zero marks the next load as a fresh first page.
     */
    @InstanceState
    public int offset = 0;

    /**
     * Total number of hits reported by the last response. Scroll paging stops once offset reaches
     * it.
     */
    @InstanceState
    public int itemCount = 0;

    /**
     * Holds only the page from the latest response, because recipeSearchResponse clears it before
     * copying the page in. showResults then appends it to recipesToShow.
     */
    @InstanceState
    public ArrayList<RecipeSearchResult> results = new ArrayList<>();

    /**
     * Makes init take the search from the owner only once. After recreation, the restored search
     * is kept instead.
     */
    @InstanceState
    public boolean firstStart = true;

    /**
     * Label used as the category part of the filter description. It is set by
     * searchFilterModified.
     */
    @InstanceState
    public String categoryName = "";

    /**
     * First visible position recorded when a scroll page request starts. It is reset to zero when
     * the search field expands with a query and when the filter is reset.
     */
    @InstanceState
    public int lastPosition = 0;

    @Bean
    Events events;

    @Bean
    public SavedSearchController savedSearchController;

    @Bean
    public RecipeController recipeController;

    @Bean
    public ConnectionSingleton connectionSingleton;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    public TrackingSingleton trackingSingleton;

    @Bean
    public DatastoreSingleton datastoreSingleton;

    @ViewById(R.id.seachResultsRecyclerView)
    public RecyclerView recyclerView;

    @ViewById
    public TextView message;

    @ViewById
    public ProgressBar progress;

    @ViewById
    public TextView filterDescription;

    @ViewById
    public View filterReset;

    @ViewById
    public LinearLayout searchFilterDescriptionContainer;

    /**
     * The activity's android.R.id.text1 view, found in init. Tapping it opens the search field.
     */
    private TextView title;

    private MenuItem searchMenuItem;

    private SearchView searchView;

    private Menu menu;

    /**
     * Parent fragment or activity that owns the search. It is null between onDetach and the next
     * onAttach.
     */
    private SearchFragmentListener searchFragmentListener;

    /**
     * Saved search waiting to be sent. It is kept across the delete-then-save sequence and for a
     * retry after an expired token is resolved, and savedSearchSaveResponse clears it.
     */
    private SavedSearch savedSearch;

    /**
     * The parent fragment, or the hosting activity if there is no parent, must implement this, or
     * the cast in onAttach throws a ClassCastException.
     */
    public interface SearchFragmentListener {
        public Search getSearch();

        public void setSearch(Search search);
    }

    private SearchResultsAdapter recyclerViewAdapter;

    private RecyclerView.ItemDecoration itemDecoration;

    private ColumnsCalculator columnsCalculator;

    private GridLayoutManager gridLayoutManager;

    private ViewTypeCalculator searchResultViewTypeCalculator;

    /**
     * All recipes of all loaded pages, in order; the adapter is handed this list.
     * setSearchForNewSearch and init replace it with an empty list.
     */
    private ArrayList<RecipeBase> recipesToShow;

    /**
     * True while a page request is outstanding. It blocks duplicate scroll requests and tells
     * update that a request may need reissuing. The response handler and onStop clear it.
     */
    private boolean newPageLoading = false;

    /**
     * Starts true so that the first non-empty display is not reported as a page refresh. It is set
     * again before each scroll page so that appended pages are not reported either. showResults
     * consumes it with compareAndSet, so only a display that follows an earlier one without
     * paging, such as after a filter change, is tracked.
     */
    private AtomicBoolean skipTracking = new AtomicBoolean(true);

    /**
     * A nested fragment reports to its parent fragment, and otherwise to the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (getParentFragment() != null) {
            searchFragmentListener = (SearchFragmentListener) getParentFragment();
        } else {
            searchFragmentListener = (SearchFragmentListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.searchFragmentListener = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pending requests are cancelled when the fragment stops.
        savedSearchController.cancelAllRequests();
        recipeController.cancelAllRequests();

        // Cleared so that a cancelled page request does not keep further scroll paging blocked.
        newPageLoading = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered here and removed in onPause, so update only reacts while the fragment is
        // resumed.
        connectionSingleton.addObserver(this);
        trackingSingleton.trackPage("de.app.search.result", "ckandroid_rezeptsuche");
    }

    @Override
    public void onPause() {
        super.onPause();

        connectionSingleton.deleteObserver(this);
    }

    /**
     * Rebuilds the grid for the new configuration: a new view-type calculator, a layout manager
     * with the recalculated column count and a matching decoration. The existing adapter then
     * recomputes its view types and is refreshed with the same recipes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A NullPointerException from tracking is swallowed so that the layout below is still
        // rebuilt.
        try {
            trackingSingleton.trackIOLDeviceOrientation("ckandroid_rezeptsuche");
        } catch (NullPointerException e) {
            // tracking failures are ignored
        }

        // Replaced first so that ad positions follow the new row layout. The span lookup reads
        // this field on each call.
        searchResultViewTypeCalculator = new RowCountSearchViewTypeCalculator(getActivity());

        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.removeItemDecoration(itemDecoration);

        // Uses the gridLayoutManager field that createLayoutManager has just replaced, so the
        // decoration reads spans from the manager that is now attached.
        itemDecoration = new SearchFragmentDecoration(columnsCalculator.calculateNumColumns(), gridLayoutManager);
        recyclerView.addItemDecoration(itemDecoration);

        // The adapter is null before the first results are shown and after setSearchForNewSearch.
        if (recyclerViewAdapter != null) {
            recyclerViewAdapter.resetViewTypeCalculator();
            recyclerViewAdapter.setRecipes(recipesToShow);
            recyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs after the views are injected. It builds the grid, hooks up title clicks and scroll
     * paging, and then either requests results or redisplays restored ones.
     */
    @AfterViews
    public void init() {
        columnsCalculator = new ColumnsCalculator(getActivity());
        searchResultViewTypeCalculator = new RowCountSearchViewTypeCalculator(getActivity());

        recipesToShow = new ArrayList<>();

        // The activity layout must contain this view, otherwise the listener call below throws.
        title = (TextView) getActivity().findViewById(android.R.id.text1);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // searchView stays null until onCreateOptionsMenu has run, and until then a tap
                // does nothing.
                if (searchView != null) {
                    MenuItemCompat.expandActionView(searchMenuItem);

                    if (!search.getParameters().getQuery().isEmpty()) {
                        // Posted so that it runs after the expansion requested above, and the
                        // field shows the current query.
                        searchView.post(new Runnable() {
                            @Override
                            public void run() {
                                searchView.setQuery(search.getParameters().getQuery(), false);
                            }
                        });
                    }
                }
            }
        });

        recyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager = createLayoutManager();

        recyclerView.setLayoutManager(layoutManager);

        itemDecoration = new SearchFragmentDecoration(columnsCalculator.calculateNumColumns(), layoutManager);

        recyclerView.addItemDecoration(itemDecoration);

        // Every scroll event is passed on, and loadMoreDataIfNeeded decides whether a new page is
        // due.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                loadMoreDataIfNeeded(dy);
            }
        });

        // Only the first start takes the owner's search; a recreated fragment keeps its restored
        // search field.
        if (firstStart) {
            firstStart = false;
            search = searchFragmentListener.getSearch();
            setMenuVisibility();
        }

        setTitle();

        // Restored results are displayed without a new request, and an empty list triggers the
        // first page load.
        if (results.isEmpty()) {
            loadSearchResults();
        } else {
            showResults();
        }
    }

    /**
     * Creates the grid with the calculated column count and stores it in gridLayoutManager, which
     * the paging and the decoration use. The span lookup reads the current calculator on every
     * call. For example, with 3 columns a top ad at position 0 spans 3 and each recipe tile spans
     * 1.
     */
    private GridLayoutManager createLayoutManager() {
        final int calculatedColumns = columnsCalculator.calculateNumColumns();

        gridLayoutManager = new GridLayoutManager(getActivity(), calculatedColumns);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int size;
                // view types 1 to 3 span the full row
                switch (searchResultViewTypeCalculator.getViewType(position)) {
                    case RowCountSearchViewTypeCalculator.VIEWTYPE_TOP_AD:
                    case RowCountSearchViewTypeCalculator.VIEWTYPE_MIDDLE_AD:
                    case RowCountSearchViewTypeCalculator.VIEWTYPE_BOTTOM_AD:
                        size = calculatedColumns;
                        break;
                    default:
                        size = 1;
                        break;
                }

                return size;
            }
        });
        return gridLayoutManager;
    }

    /**
     * Only downward scrolling can trigger a load. A page is requested when the last visible
     * position is within 50 items of the end, no request is pending and the server reported more
     * hits. For example, first visible 30 plus 12 visible gives 42, which is at least 90 minus 50,
     * so a page at the current offset is requested.
     */
    private void loadMoreDataIfNeeded(int dy) {
        if (dy > 0) {
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();

            if ((firstVisibleItem + visibleItemCount >= totalItemCount - 50) && !newPageLoading && (offset < itemCount)) {
                newPageLoading = true;

                // Marks the appended page so that showResults does not report it as a page
                // refresh.
                skipTracking.getAndSet(true);

                recipeController.getRecipeSearchResult(this, search, TelleroApplication.SEARCH_RECIPE_LIMIT, offset);

                lastPosition = firstVisibleItem;
            }
        }
    }

    /**
     * Resets paging state for a new search and drops the adapter, so showResults creates a new one
     * bound to that search. If the fragment is not visible, only the state is reset, and init
     * later loads because results is empty.
     */
    public void setSearchForNewSearch(Search search) {
        this.search = search;
        this.offset = 0;
        this.results = new ArrayList<>();
        this.recipesToShow = new ArrayList<>();
        this.recyclerViewAdapter = null;

        if (isVisible()) {
            loadSearchResults();

            showFilterDescription(this.search, this.categoryName);
        }
    }

    /**
     * Title priority: the search's description text, then the query, then the default search
     * title.
     */
    private void setTitle() {
        if (search.getDescriptionText() != null && !search.getDescriptionText().isEmpty()) {
            title.setText(search.getDescriptionText());
        } else if (!search.getParameters().getQuery().isEmpty()) {
            title.setText(search.getParameters().getQuery());
        } else {
            title.setText(R.string.title_activity_search);
        }
    }

    /**
     * Announces the search through an event, updates the title and requests the page at the
     * current offset. Only the first page swaps the list and message for the progress bar, so
     * later pages load beneath the visible list.
     */
    private void loadSearchResults() {
        events.fire(new SearchRecipeEvent(search));

        setTitle();

        newPageLoading = true;

        if (offset == 0) {
            recyclerView.setVisibility(View.GONE);
            message.setVisibility(View.GONE);
            progress.setVisibility(View.VISIBLE);
        }

        recipeController.getRecipeSearchResult(this, search, TelleroApplication.SEARCH_RECIPE_LIMIT, offset);
    }

    /**
     * Handles a page from RecipeController. offset grows by the fixed limit however many results
     * arrived. For example, with a limit of 20 and a count of 45, offset goes 0, 20, 40, 60, and
     * paging stops after the third page because 60 is not below 45.
     */
    public void recipeSearchResponse(RecipeSearchResultResponse response) {
        itemCount = response.getCount();

        if (offset == 0) {
            results.clear();
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        offset += TelleroApplication.SEARCH_RECIPE_LIMIT;

        // Keeps only this page in results, so showResults appends just the new recipes.
        results.clear();

        for (RecipeSearchResult searchResult : response.getResults()) {
            results.add(searchResult);
        }

        showResults();

        // Cleared last, so no scroll event can start another request while this page is being
        // displayed.
        newPageLoading = false;
    }

    /**
     * Appends the current page to recipesToShow and creates the adapter on first use, along with
     * its tile click handling. It then switches between the list and the no-results message and
     * shows the save action only when there is something to save.
     */
    private void showResults() {
        if (searchView != null) {
            searchView.clearFocus();
        }

        for (RecipeSearchResult result : results) {
            recipesToShow.add(result.getRecipe());
        }

        if (recyclerViewAdapter == null) {
            recyclerViewAdapter = new SearchResultsAdapter(getActivity(), search);
            recyclerViewAdapter.setOnClickListener(new SearchResultsAdapter.SearchViewHolder.SearchViewHolderClickListener() {
                @Override
                public void onClick(View view, RecipeBase recipe) {
                    // The tracking category depends on whether a saved search is being browsed.
                    if (search instanceof SavedSearch) {
                        trackingSingleton.trackAction("de.app.savedsearches", "savedsearches.recipe.read");
                    } else {
                        trackingSingleton.trackAction("de.app.search.result", "search.recipe.read");
                    }

                    // A null recipe is only tracked and opens nothing.
                    if (recipe != null) {
                        Intent intent = new Intent(getActivity(), RecipeActivity_.class);
                        intent.setAction("actionShowRecipe");
                        intent.putExtra("recipeId", recipe.getId());
                        getActivity().startActivity(intent);
                    }
                }
            });
            recyclerView.setAdapter(recyclerViewAdapter);
        }

        recyclerViewAdapter.setRecipes(recipesToShow);
        recyclerViewAdapter.notifyDataSetChanged();

        if (recyclerViewAdapter.getItemCount() > 0) {
            // menu stays null until onCreateOptionsMenu, in which case the visibility is left as
            // it is.
            if (menu != null) {
                menu.findItem(R.id.action_save).setVisible(true);
            }
            message.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The compareAndSet both checks and clears skipTracking, so only displays that were
            // not marked to be skipped count as a refresh.
            if (!skipTracking.compareAndSet(true, false)) {
                trackingSingleton.trackIOLPageRefreshed("ckandroid_rezeptsuche");
            }
        } else {
            if (menu != null) {
                menu.findItem(R.id.action_save).setVisible(false);
            }
            progress.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            message.setText(Html.fromHtml(getString(R.string.search_no_results)));
            message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The error message replaces the screen only when no page has been shown. After a failed later
     * page, the existing list stays visible.
     */
    public void recipeSearchError(VolleyError error) {
        if (results.isEmpty()) {
            message.setText(R.string.common_could_not_connect_to_server);
            recyclerView.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saving requires a login. A guest first gets the login dialog, and the save dialog opens
     * after it closes only if the login succeeded.
     */
    @OptionsItem(R.id.action_save)
    public void actionSave() {
        if (userSingleton.isLoggedIn()) {
            actionSaveCreateDialog();
        } else {
            LoginDialogFragment dialog = LoginDialogFragment_.builder()
                    .initialMessageResId(R.string.common_authentication_required)
                    .build();

            dialog.addLoginListener(new LoginDialogFragment.LoginListener() {
                @Override
                public void userLoginResponse(int state) {
                }

                @Override
                public void userLoginDialogClosed() {
                    if (userSingleton.isLoggedIn()) {
                        actionSaveCreateDialog();
                    }
                }
            });

            dialog.show(getChildFragmentManager(), LoginDialogFragment_.class.getName());
        }
    }

    /**
     * The save dialog receives the current search serialized under the key "search".
     */
    private void actionSaveCreateDialog() {
        Bundle args = new Bundle();
        args.putSerializable("search", search);

        SavedSearchSaveDialogFragment dialog = SavedSearchSaveDialogFragment_.builder().build();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), SavedSearchSaveDialogFragment_.class.getName());
    }


    /**
     * Callback from the save dialog. It builds a new SavedSearch from the current parameters and
     * the given description, and a daily random request overrides the order-by value. When a
     * previous saved search id is given, that search is deleted first, and
     * savedSearchDeleteResponse then sends the save.
     */
    public void savedSearchSaveRequest(String descriptionText, boolean randomDaily, String lastSavedSearchId) {
        savedSearch = new SavedSearch();
        savedSearch.setParameters(new SearchParameters(search.getParameters()));
        if (randomDaily) {
            savedSearch.getParameters().setOrderBy(8);
        }
        savedSearch.setDescriptionText(descriptionText);

        ArrayList<String> savedSearchIds = new ArrayList<>();
        savedSearchIds.add(lastSavedSearchId);

        if (lastSavedSearchId != null) {
            savedSearchController.deleteSearches(this, savedSearchIds);
        } else {
            savedSearchController.saveSearch(this, savedSearch);
        }
    }

    /**
     * The save is sent only if the response carries a SavedSearchesRemoved message; otherwise the
     * user sees a generic error.
     */
    @Override
    public void savedSearchDeleteResponse(AbstractNotification notification, ArrayList<String> originalSavedSearchIds) {
        if (notification.getNotification().getMessage(SavedSearchesRemoved.class) != null) {
            savedSearchController.saveSearch(this, savedSearch);
        } else {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * An error without a parseable notification counts as a connection failure. Otherwise an
     * expired token is given to UserSingleton, which retries the delete with the same ids once it
     * is resolved. A notification it cannot handle ends in a generic error.
     */
    @Override
    public void savedSearchDeleteError(VolleyError error, final ArrayList<String> originalSavedSearchIds) {
        final AbstractNotification notification = NotificationParser.byVolleyError(error);
        if (notification != null) {
            boolean handled = userSingleton.handleExpiredToken(notification, getChildFragmentManager(),
                    new UserSingleton.ExpiredTokenResolvedListener() {
                        @Override
                        public void expiredTokenResolved() {
                            savedSearchController.deleteSearches(SearchFragment.this, originalSavedSearchIds);
                        }

                        @Override
                        public void expiredTokenNotResolved() {
                            Toast.makeText(getActivity(),
                                    R.string.common_authentication_required,
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    });

            if (!handled) {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The pending saved search is released whether or not the server confirmed it with a
     * SavedSearchSaved message.
     */
    public void savedSearchSaveResponse(AbstractNotification notification) {
        savedSearch = null;

        if (notification.getNotification().getMessage(SavedSearchSaved.class) != null) {
            Toast.makeText(getActivity(), R.string.saved_search_save_success, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same handling as the delete error, except that a resolved token resends the pending
     * savedSearch, which stays set until a save response arrives.
     */
    public void savedSearchSaveError(VolleyError error) {
        final AbstractNotification notification = NotificationParser.byVolleyError(error);
        if (notification != null) {
            boolean handled = userSingleton.handleExpiredToken(notification, getChildFragmentManager(),
                    new UserSingleton.ExpiredTokenResolvedListener() {
                        @Override
                        public void expiredTokenResolved() {
                            savedSearchController.saveSearch(SearchFragment.this, savedSearch);
                        }

                        @Override
                        public void expiredTokenNotResolved() {
                            Toast.makeText(getActivity(),
                                    R.string.common_authentication_required,
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    });

            if (!handled) {
                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.common_could_not_connect_to_server, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps the menu for later visibility changes and wires the action-bar SearchView. Its
     * searchable info points at SearchActivity_, so a submitted query or a chosen suggestion is
     * sent to that activity, and this fragment only tracks the action and collapses the field.
     * Nothing is configured while the fragment is not added.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;

        if (isAdded()) {
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

            searchMenuItem = menu.findItem(R.id.action_search);

            searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
            searchView.setSearchableInfo(
                    searchManager.getSearchableInfo(new ComponentName(TelleroApplication_.getInstance(), SearchActivity_.class))
            );
            searchView.setOnQueryTextListener(this);
            searchView.setOnSuggestionListener(this);

            MenuItemCompat.setOnActionExpandListener(menu.findItem(R.id.action_search), this);

            // Internal SearchView children that are looked up by id. Either may be missing, so
            // both are checked before they are styled.
            LinearLayout searchPlate = (LinearLayout) searchView.findViewById(R.id.search_plate);
            EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);

            if (searchPlate != null && isAdded()) {
                searchPlate.setBackgroundColor(getResources().getColor(R.color.searchPlate));
            }
            if (searchText != null && isAdded()) {
                searchText.setHintTextColor(getResources().getColor(R.color.searchHint));
            }

            // Shows the custom option groups now that the menu exists. The call in init may have
            // run before it did.
            setMenuVisibility();

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    private void setMenuVisibility() {
        if (menu != null) {
            menu.setGroupVisible(R.id.customSearchOptions, true);
            menu.setGroupVisible(R.id.customSearchQuery, true);
        }
    }

    /**
     * Returning false leaves text changes to the SearchView's default handling.
     */
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Returning false lets the SearchView carry out its normal submit, which launches the
     * searchable activity.
     */
    public boolean onQueryTextSubmit(String s) {
        trackingSingleton.trackAction("de.app.search.result", "search.search");
        MenuItemCompat.collapseActionView(searchMenuItem);

        return false;
    }

    /**
     * Returning true allows the field to collapse.
     */
    @Override
    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return true;
    }

    /**
     * Prefills the expanded field with the current query, posted so that it runs after expansion,
     * and resets lastPosition. Returning true allows the expansion.
     */
    @Override
    public boolean onMenuItemActionExpand(MenuItem menuItem) {
        if (!search.getParameters().getQuery().isEmpty()) {
            searchView.post(new Runnable() {
                @Override
                public void run() {
                    searchView.setQuery(search.getParameters().getQuery(), false);
                    lastPosition = 0;
                }
            });
        }

        return true;
    }

    /**
     * Returning false lets the SearchView launch the suggestion's intent.
     */
    public boolean onSuggestionClick(int position) {
        trackingSingleton.trackAction("de.app.last.searches", "search.search");
        MenuItemCompat.collapseActionView(searchMenuItem);
        return false;
    }

    public boolean onSuggestionSelect(int position) {
        MenuItemCompat.collapseActionView(searchMenuItem);
        return false;
    }


    /**
     * Connectivity callback. When the device is connected and a page request was still pending,
     * that request is cancelled and reissued at the current offset, which restarts with the
     * progress bar only when offset is zero.
     */
    @Override
    public void update(Observable observable, Object data) {
        if (connectionSingleton.isConnected() && newPageLoading) {
            recipeController.cancelAllRequests();
            loadSearchResults();
        }
    }

    /**
     * Opens the filter dialog with the current search, serialized under the key "search".
     */
    @OptionsItem(R.id.action_filter)
    public void actionFilter() {
        Bundle args = new Bundle();
        args.putSerializable("search", search);

        SearchFilterDialogFragment dialog = SearchFilterDialogFragment_.builder().build();
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), SearchFilterDialogFragment_.class.getName());
    }

    @Click(R.id.searchFilterDescription)
    public void actionFilterDescription() {
        actionFilter();
    }

    /**
     * Filter dialog callback. It resets and reloads for the new search and reports the search to
     * the owner. The description is then redrawn with the new category, because the call inside
     * setSearchForNewSearch still used the previous one.
     */
    @Override
    public void searchFilterModified(Search search, String categoryName) {
        setSearchForNewSearch(search);
        searchFragmentListener.setSearch(search);
        this.categoryName = categoryName;

        showFilterDescription(search, this.categoryName);
    }

    /**
     * Hides the description when the parameters equal a fresh SearchParameters. Otherwise it joins
     * order, image, minimum rating, category and maximum time with commas. getOrderBy is used as
     * an index into recipe_order_by, so it must be within that array. A rating or time of zero
     * selects the matching "empty" text, and a null category selects the "all categories" text.
     */
    public void showFilterDescription(Search search, String categoryName) {
        if (search.getParameters().equals(new SearchParameters())) {
            searchFilterDescriptionContainer.setVisibility(View.GONE);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(getResources().getString(R.string.search_filter_description_order,
                    getResources().getStringArray(R.array.recipe_order_by)[search.getParameters().getOrderBy()]));

            builder.append(", ");
            if (search.getParameters().getHasImage()) {
                builder.append(getResources().getString(R.string.search_filter_description_hasimage_true));
            } else {
                builder.append(getResources().getString(R.string.search_filter_description_hasimage_false));
            }

            builder.append(", ");
            if (search.getParameters().getMinimumRating() == 0) {
                builder.append(getResources().getString(R.string.search_filter_description_min_rating_empty));
            } else {
                builder.append(getResources().getString(R.string.search_filter_description_min_rating, search.getParameters().getMinimumRating()));
            }

            builder.append(", ");
            if (categoryName != null) {
                builder.append(categoryName);
            } else {
                builder.append(getResources().getString(R.string.search_filter_description_categories_all));
            }

            builder.append(", ");
            if (search.getParameters().getMaximumTime() == 0) {
                builder.append(getResources().getString(R.string.search_filter_description_max_time_empty));
            } else {
                builder.append(getResources().getString(R.string.search_filter_description_max_time, search.getParameters().getMaximumTime()));
            }

            filterDescription.setText(builder.toString());
            searchFilterDescriptionContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every filter but keeps the query. The owner is updated before the fragment resets and
     * reloads, and the description is drawn without a category.
     */
    @Click(R.id.searchFilterReset)
    public void resetFilter() {
        Search search = new Search();
        search.getParameters().setQuery(this.search.getParameters().getQuery());

        searchFragmentListener.setSearch(search);
        setSearchForNewSearch(search);
        showFilterDescription(search, null);

        this.lastPosition = 0;
    }

    /**
     * Spaces grid items by view type: recipe tiles get 16 pixels on every side, whichever column
     * they are in. The top ad gets 8 pixels below it, middle and bottom ads get 16 above and
     * below, and any other ad id gets no extra space.
     */
    private class SearchFragmentDecoration extends RecyclerView.ItemDecoration {

        private static final int TILE_OUTER_MARGIN = 32;
        private static final int TILE_INNER_MARGIN = 16;
        private static final int FIRST_ELEMENT = 0;

        private final int columCount;
        private final GridLayoutManager layoutManager;

        private SearchFragmentDecoration(int columCount, GridLayoutManager layoutManager) {
            this.columCount = columCount;
            this.layoutManager = layoutManager;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // The span index counts columns within the row, and full-row ads are taken into
            // account. For example, with 3 columns the tile right after a top ad has index 0.
            if (view instanceof RecipeTileView) {
                // Column of the tile within its row
                int columnCheck = layoutManager.getSpanSizeLookup().getSpanIndex(layoutManager.getPosition(view), columCount);

                if (columnCheck == FIRST_ELEMENT) {
                    // First column
                    outRect.left += TILE_INNER_MARGIN;
                    outRect.right += TILE_INNER_MARGIN;
                } else if (columnCheck == columCount - 1) {
                    // Last column, which is columCount - 1
                    outRect.left += TILE_INNER_MARGIN;
                    outRect.right += TILE_INNER_MARGIN;
                } else {
                    // All columns in between
                    outRect.left += TILE_INNER_MARGIN;
                    outRect.right += TILE_INNER_MARGIN;
                }
                outRect.bottom += TILE_INNER_MARGIN;
                outRect.top += TILE_INNER_MARGIN;
            } else if (view instanceof AdHolder) {
                AdHolder adHolder = (AdHolder) view;

                switch (adHolder.getAdId()) {
                    case "adInSearchResultsTop":
                        outRect.bottom += TILE_INNER_MARGIN / 2;
                        break;
                    case "adInSearchResultsBottom":
                    case "adInSearchResultsMiddle":
                        outRect.bottom += TILE_INNER_MARGIN;
                        outRect.top += TILE_INNER_MARGIN;
                        break;
                }
            }
        }
    }
}
