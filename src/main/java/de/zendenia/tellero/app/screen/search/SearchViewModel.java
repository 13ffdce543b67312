/*
 * Runs the recipe search screen. It keeps the current Search, turns it into paged API requests,
 * and publishes the results, title, hit count and bar visibility as Values the view observes.
 * onViewModelCreated applies an incoming searchRequest and hideAllMenu, and it starts a search
 * only if one is present. onResume then binds the search bar, filter, order, paging and
 * error-reload commands; most of these change search in place or replace it, then call
 * startSearch. startSearch builds a fresh paging list with ad banners and loads its first page,
 * and the loader tags each recipe with its list position and any active campaign.
 */
package de.zendenia.tellero.app.screen.search;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import de.tellero.api.client.modules.RxRecipeApiModule;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeSearchResultResponse;
import de.tellero.api.model.search.Search;
import de.tellero.api.model.search.SearchParameters;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.routing.BaseResult;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.banner.AdBannerListDecorator;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.campaign.CampaignSelectorsKt;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogParams;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.util.ExternalUrlParser;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;
import de.zendenia.tellero.app.views.recipe.RecipeProperties;

import java.text.NumberFormat;
import java.util.List;

import kotlin.collections.CollectionsKt;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchViewModel extends BaseViewModel {


    private final TrackingInteractor tracking;
    private final ApiService api;
    private final ResourcesService resources;
    private final InterstitialSupport interstitialSupport;
    private final IndexInteractor indexInteractor;

    private final PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor;

    private final RecentSearchInteractor recentSearchInteractor;
    private final ContextProvider contextProvider;

    /**
     * Built with this view model as its owner. It supplies the search-term value, query changes,
     * search actions, suggestion clicks and menu clicks that bindCommands consumes.
     */
    final SearchBarSupport searchBarSupport;

    /**
     * Replaced by a new instance on every startSearch, so paging restarts from position 0 for each
     * new search. It is null until the first search, which is why onLoadMore checks it.
     */
    private LazyPagingListSupport<ListItem<RecipeBase>> recipesPagingList;
    /**
     * Recreated together with the paging list in startSearch; onCreate only adjusts it if a search
     * has already run.
     */
    private AdBannerListDecorator<RecipeBase> bannerListDecorator;
    public final ErrorSupport errorSupport;

    public final IsLoadingSupport isLoading = new IsLoadingSupport();

    public final Value<LazyPagingListSupport<ListItem<RecipeBase>>> recipesList = Value.create();
    /**
     * Written from each page's response count and read back when that page's LoadResult is built,
     * so every page carries the latest total.
     */
    private final Value<Integer> totalCount = Value.create();
    public final Value<String> totalCountText = Value.create();
    public final Value<String> title = Value.create();

    /**
     * Drives showFilterBar through bindShowFilterBar, so the filter bar is shown while the search
     * bar is hidden; startSearch sets it to false.
     */
    public final Value<Boolean> showSearchBarValue = Value.create();
    public final Value<Boolean> showFilterBar = Value.create(true);
    public final Value<Boolean> showMenu = Value.create(true);

    public final Command<Void> onLoadMore = createAndBindCommand();
    public final Command<Void> openFilterCommand = createAndBindCommand();

    /**
     * The current search. Query and order changes mutate it in place, so filters survive;
     * suggestions, filter results and intent handling may replace it. The loader reads it at each
     * page load.
     */
    Search search;
    /**
     * When set, it takes precedence over the deeplink origin in trackPi.
     */
    Origin origin;
    /**
     * Added to every page position in the loader, so results can start mid-list; it is taken from
     * searchRequest when one is given.
     */
    int startOffset = 0;
    public final Command<SearchOrderElement> orderChangeCommand = createAndBindCommand();
    /**
     * When true, the search bar, filter bar and menu stay hidden, whatever value
     * showSearchBarValue later takes.
     */
    boolean hideAllMenu = false;
    /**
     * If present when the view model is created, its search and start offset override the fields
     * above.
     */
    SearchRequest searchRequest;

    public SearchViewModel(ApiService api,
                    ResourcesService resources,
                    TrackingInteractor tracking,
                    EventBus bus,
                    InterstitialSupport interstitialSupport,
                    IndexInteractor indexInteractor,
                    PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor,
                    RecentSearchInteractor recentSearchInteractor,
                    ContextProvider contextProvider,
                    SearchService searchService) {

        this.partnerRecipeTrackingInteractor = partnerRecipeTrackingInteractor;
        this.recentSearchInteractor = recentSearchInteractor;
        this.contextProvider = contextProvider;
        this.errorSupport = new ErrorSupport(bus, new DefaultErrorMapping(resources));
        this.indexInteractor = indexInteractor;
        this.interstitialSupport = interstitialSupport;
        this.api = api;
        this.resources = resources;
        this.tracking = tracking;
        this.searchBarSupport = new SearchBarSupport(this, searchService, resources, errorSupport);
    }

    public Observable<LazyPagingListSupport<ListItem<RecipeBase>>> recipes() {
        return recipesList.asObservable();
    }

    public InterstitialSupport interstitialSupport() {
        return interstitialSupport;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Applied first so that the search check below sees the requested search.
        if (searchRequest != null) {
            search = searchRequest.getSearch();
            startOffset = searchRequest.getStartOffset();
        }
        // These are set before bindShowFilterBar subscribes, and the mapping there also returns
        // false under hideAllMenu, so the filter bar cannot reappear later.
        if (hideAllMenu) {
            showSearchBarValue.set(false);
            showFilterBar.set(false);
            showMenu.set(false);
        }
        bindShowFilterBar();
        // With no search, an empty Search is created and nothing loads until the user acts.
        // Otherwise the search runs at once without tracking, because onResume records the page
        // view through trackPi.
        if (search == null) {
            search = new Search();
        } else {
            startSearch(false);
            // Mirrors the running query into the search bar so the user sees what was searched.
            searchBarSupport.searchTerm.set(SearchBarSupport.SearchTerm.request(search.getParameters().getQuery()));
        }
        // Runs after the search decision so the interstitial can be targeted with the current
        // query.
        showInterstitial();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The decorator exists only after startSearch has run; before that there is nothing to
        // configure.
        if (bannerListDecorator != null) {
            bannerListDecorator.setRowsBetweenAds(resources.integer(R.integer.items_between_ads));
        }
    }

    @Override
    protected void onResume() {
        // Commands are bound on resume, and every resume also records a page view through trackPi.
        bindCommands();
        trackPi();
    }

    /**
     * Search bar visible means filter bar hidden and the reverse; for example, true maps to false.
     * Under hideAllMenu every value maps to false.
     */
    private void bindShowFilterBar() {
        showSearchBarValue.asObservable()
                .compose(bindToLifecycle())
                .map(showSearchBar -> {
                    if (hideAllMenu) {
                        return false;
                    } else {
                        return !showSearchBar;
                    }
                }).subscribe(showFilterBar.setSubscriber());
    }

    /**
     * User-driven searches pass true to startSearch so that each records a page view. The filter
     * result is the exception and reruns untracked.
     */
    private void bindCommands() {
        searchBarSupport.bindQueryChanges();
        searchBarSupport.onSearchActionCommand.asObservable()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.apply())
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only the query changes; the filters and order of the current search are
                        // kept.
                        search.getParameters().setQuery(s);
                        startSearch(true);
                    }
                });

        searchBarSupport.onSearchSuggestionClick.subscribe(new SubscriberAdapter<SearchSuggestion>() {
            @Override
            public void onNext(SearchSuggestion searchSuggestion) {
                // A default-search suggestion replaces the whole search, filters included. Any
                // other suggestion only sets its body text as the query.
                if (searchSuggestion instanceof SearchSuggetionItem.DefaultSearch) {
                    search = ((SearchSuggetionItem.DefaultSearch) searchSuggestion).getSearch();
                    startSearch(true);
                } else {
                    search.getParameters().setQuery(searchSuggestion.getBody().toString());
                    startSearch(true);
                }
            }
        });

        searchBarSupport.onMenuItemClicked.subscribe(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer menuItemId) {
                // Only the save-search menu item is handled; other ids are ignored.
                if (menuItemId == R.id.menu_searchbar_savesearch) {
                    saveSearch();
                }
            }
        });

        openFilterCommand.subscribe(v -> {
            openFilterForResult();
        });

        orderChangeCommand.subscribe(element -> {
            // Sort field and direction change in place, keeping the query and filters, and the
            // list reloads from the start.
            search.getParameters().setOrderBy(element.getOrderBy());
            search.getParameters().setOrder(element.getOrder());
            startSearch(true);
        });

        onLoadMore.subscribe(v -> {
            // Ignores load-more before the first search and once the paging state reports
            // completion, so no request is made past the last page.
            if (recipesPagingList != null) {
                if (!recipesPagingList.getState().isComplete()) {
                    recipesPagingList.loadNext();
                }
            }
        });
        errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent uiErrorEvent) {
                        // A reload after an error reruns the whole search with a fresh list rather
                        // than retrying only the failed page.
                        startSearch(true);
                    }
                });

    }

    /**
     * Opens the filter screen seeded with the current parameters and waits for its result. This
     * subscription lasts until the view model is destroyed, instead of using the lifecycle binding
     * seen elsewhere.
     */
    private void openFilterForResult() {
        rx().navigate()
                .toForResult(Routes.searchfilter().requestWith(SearchFilterParams.create()
                        .searchParameters(search.getParameters())))
                .compose(bindUntilEvent(ViewModelLifecycleState.VIEWMODEL_DESTROY))
                .subscribe(new SubscriberAdapter<ForResultReturn>() {
                    @Override
                    public void onNext(ForResultReturn forResultReturn) {
                        // A canceled screen, or one that returns no result, leaves the search
                        // untouched. Otherwise the returned parameters replace the old ones
                        // wholesale, and the search reruns without a page-view event.
                        if (!forResultReturn.isCanceled() && forResultReturn.hasResult()) {
                            BaseResult boxed = SearchFilterResult.from(forResultReturn.getResult().getExtra());
                            search.setParameters((SearchParameters) boxed.get());
                            startSearch(false);
                        }
                    }
                });
    }

    /**
     * The title is chosen in order: a non-empty description text wins, then the query, then the
     * default title. For example, a search with an empty description and the query "pasta" is
     * titled "pasta".
     */
    private void startSearch(boolean doTrackPi) {
        showSearchBarValue.set(false);
        if (search.getDescriptionText() != null && !"".equals(search.getDescriptionText())) {
            title.set(search.getDescriptionText());
        } else {
            if (search.getParameters().hasQuery()) {
                title.set(search.getParameters().getQuery());
            } else {
                title.set(resources.string(R.string.search_activity_title));
            }
        }
        // Records the query in the recent searches before loading starts.
        recentSearchInteractor.save(search.getParameters().getQuery());

        // The new list and decorator discard all earlier pages. The list is published to
        // recipesList before loadNext, so the view already observes the list that receives the
        // first page.
        recipesPagingList = new LazyPagingListSupport<>(loader);
        bannerListDecorator = new AdBannerListDecorator<RecipeBase>(resources.integer(R.integer.items_between_ads), resources, true).setAdUnit(resources.adUnit("suche"));
        recipesPagingList.setPagesDecorator(bannerListDecorator);

        recipesList.set(recipesPagingList);
        recipesPagingList.loadNext();

        indexSearch();

        if (doTrackPi) {
            trackPi();
        }
    }

    /**
     * True both before any search has published a list and when the current list holds no values.
     */
    private boolean isRecipesListEmpty() {
        return recipesList.get() == null || recipesList.get().values().size() == 0;
    }

    private boolean isStandardSearch(Search search) {
        // Standard means a query is set and the parameters equal those of a freshly created
        // Search with the same query.
        Search standard = new Search();
        standard.getParameters().setQuery(search.getParameters().getQuery());
        // For example, the query "pasta" combined with any filter or order value that makes asMap
        // differ from a fresh Search's map is not standard. A search with no query is never
        // standard.
        return search.getParameters().hasQuery() && standard.getParameters().asMap().equals(search.getParameters().asMap());
    }

    /**
     * Indexes only plain query searches, so a filtered or query-less search never produces an
     * index entry.
     */
    private void indexSearch() {
        if (search != null) {
            if (search.getParameters() == null) {
                return;
            }
            if (!isStandardSearch(search)) {
                return;
            }

            String query = this.search.getParameters().getQuery();

            // For the query "pasta", the URI is the base scheme followed by the path segments
            // search, 0 and pasta. Uri.Builder.appendPath encodes the query as a single segment.
            indexInteractor.startIndex("Suche: " + query, IndexFeature.BASE_INDEX_SCHEME
                    .buildUpon()
                    .appendPath("search")
                    .appendPath("0")
                    .appendPath(query)
                    .build());
        }
    }

    void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    /**
     * Only updates search from the intent; nothing here calls startSearch. A null intent, a
     * missing action or an unknown action changes nothing.
     */
    private void handleIntent(Intent intent) {
        final String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case Intent.ACTION_SEARCH:
                    // A query extra keeps any existing filters and only sets the query. A
                    // serialized "search" extra replaces the whole search.
                    if (intent.hasExtra(SearchManager.QUERY)) {
                        if (search == null) {
                            search = new Search();
                        }
                        search.getParameters().setQuery(intent.getStringExtra(SearchManager.QUERY));
                    } else if (intent.hasExtra("search")) {
                        search = (Search) intent.getSerializableExtra("search");
                    }
                    break;
                case Intent.ACTION_VIEW:
                    int urlType = ExternalUrlParser.urlType(intent.getData().toString());
                    // Only links the parser classifies as search URLs are accepted. Any other link
                    // pushes the generic unknown-error message and leaves search as it was.
                    if (urlType == ExternalUrlParser.URL_SEARCH) {
                        search = ExternalUrlParser.parseSearch(intent.getData().toString());
                    } else {
                        errorSupport.pushError(UiErrorEvent.create().text(resources.string(R.string.error_common_unknown_error)));
                    }
                    break;
                case "com.google.android.gms.actions.SEARCH_ACTION":
                    // This action always starts from a fresh Search, so any previous filters are
                    // dropped.
                    String query = intent.getStringExtra(SearchManager.QUERY);
                    search = new Search();
                    search.getParameters().setQuery(query);
                    break;
            }
        }
    }

    private void showInterstitial() {
        // Skipped for external requests. The term stays null when there is no search or no
        // parameters.
        if (!isExternalRequest()) {
            String term = null;
            if (search != null && search.getParameters() != null) {
                term = search.getParameters().getQuery();
            }
            interstitialSupport.load("suche", term)
                    .subscribeOn(Schedulers.io())
                    .compose(bindToLifecycle())
                    .subscribe(new SubscriberAdapter<InterstitialSupport.LoadResult>() {
                        // Load results are not acted on here.
                        @Override
                        public void onNext(InterstitialSupport.LoadResult loadResult) {

                        }
                    });
        }
    }

    /**
     * Each call loads one page of 50, where position is the page's starting index within this
     * list. For example, startOffset 10 and position 50 request offset 60. search.asMap() is read
     * at call time, so every page uses the search's state at that moment.
     */
    private final LazyPagingListSupport.Loader<ListItem<RecipeBase>> loader = new LazyPagingListSupport.Loader<ListItem<RecipeBase>>() {
        @Override
        public Observable<LazyPagingListSupport.LoadResult<ListItem<RecipeBase>>> load(int position) {

            final RxRecipeApiModule recipes = api.client().recipe().api();

            // The request runs on the io scheduler, is tied to the view model's destruction,
            // toggles isLoading and routes failures through errorSupport. It switches to the main
            // thread before the Values below are set.
            return recipes.findRecipes(50, startOffset + position, search.asMap())
                    .subscribeOn(Schedulers.io())
                    .compose(bindUntilDestroy())
                    .compose(isLoading.apply())
                    .compose(errorSupport.<RecipeSearchResultResponse>unwrapAndApply())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(response -> {
                        int count = response.getCount();
                        totalCount.set(count);
                        // The count is formatted with the default locale's NumberFormat, and the
                        // plural form is chosen by the count; for example, 1234 becomes "1,234" in
                        // an English locale.
                        totalCountText.set(resources.quantityString(R.plurals.search_recipes_filter,
                                count,
                                NumberFormat.getInstance().format(count)));

                        // Only later pages with hits record a refresh; the first page, at position
                        // 0, never does.
                        if (position > 0 && count > 0) {
                            tracking.track(TrackingEvent.newAction(TrackingEvent.ActionId.VIEW_REFRESHED));
                        }

                        // Campaign state is read once per page from the application store, and
                        // every recipe on the page uses that snapshot.
                        AppState appState = TelleRoApplication.appComponent.provideStore().getState();

                        List<RecipeBase> converted = CollectionsKt.mapIndexed(response.getResults(), (index, recipeSearchResult) -> {
                            RecipeBase recipe = recipeSearchResult.getRecipe();
                            final boolean hasRecipeCampaign = CampaignSelectorsKt.selectActiveCampaignRecipe(appState, recipe.getId()) != null;
                            // List positions are 1-based and continue across pages; for example,
                            // position 50 with index 0 gives 51.
                            RecipeProperties.putListPosition(recipe, position + 1 + index);
                            // A campaign id is attached only when the selector finds an active
                            // campaign for this recipe id; otherwise the recipe carries no
                            // campaign property.
                            if (hasRecipeCampaign) {
                                RecipeProperties.putCampaignId(recipe, CampaignSelectorsKt.selectActiveCampaignRecipe(appState, recipe.getId()).getCampaignIdAsInt());
                            }
                            return recipe;
                        });

                        // Impressions are reported for the whole page before its items are
                        // emitted.
                        partnerRecipeTrackingInteractor.trackImpression(converted, "search");
                        // Recipes are emitted one at a time and wrapped as ListItems. toList then
                        // collects them into a single page result that carries totalCount.
                        return Observable.from(converted);
                    })
                    .map(ListItem::of)
                    .toList()
                    .map(listItems -> LazyPagingListSupport.LoadResult.from(listItems).setTotalCount(totalCount.get()));
        }
    };

    /**
     * Opens the create-saved-search dialog with the current search as it stands, filters and order
     * included.
     */
    private void saveSearch() {
        navigate().to(
                Routes.savedSearchesCreate()
                        .requestWith(CreateSavedSearchDialogParams.create().search(search))
        );
    }

    private void trackPi() {

        AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.SEARCH);

        if (search.getParameters().hasQuery()) {
            // custom dimension 20 carries the search term
            screenView.customDimension(20, search.getParameters().getQuery());
        }

        // The origin is chosen in order: an explicitly set origin, then the deeplink origin for
        // external requests, and otherwise none is applied.
        if (origin != null) {
            origin.applyTo(screenView);
        } else if (isExternalRequest()) {
            Origin.fromDeeplink(getDeeplink()).applyTo(screenView);
        }

        tracking.track(screenView.asEvent());
    }
}
