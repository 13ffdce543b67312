/*
 * Holds the search-bar state that a view binds to: the current search term and the list of
 * suggestions shown under the bar. Typed text enters through queryChangedCommand, is saved as the
 * current term, is rate-limited and is sent to SearchService, and the returned strings are wrapped
 * as suggestion items and stored in recipeSearchSuggestions. Gaining focus with no term fills the
 * list with fixed default searches instead. bindQueryChanges must be called before either of these
 * paths produces anything. The commands are created against the view model lifecycle passed in.
 */
package de.zendenia.tellero.app.screen.search;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.lifecycle.ViewModelLifecycleProvider;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.util.StringUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SearchBarSupport {

    private final ViewModelLifecycleProvider viewModelLifecycleProvider;
    /**
     * Written by the query pipeline and by the focus handler; SearchBarViewBinder swaps the bar's
     * suggestions to each new list.
     */
    public final Value<List<? extends SearchSuggetionItem>> recipeSearchSuggestions = Value.create();
    /**
     * Starts with a null term that is not a request, so the first focus shows the default
     * searches.
     */
    public final Value<SearchTerm> searchTerm = Value.create(SearchTerm.empty());

    public final Command<String> queryChangedCommand;
    public final Command<String> onSearchActionCommand;
    public final Command<Integer> onMenuItemClicked;
    public final Command<SearchSuggestion> onSearchSuggestionClick;
    public final Command<Boolean> onFocused;


    private final SearchService searchService;
    private final ErrorSupport errorSupport;
    private final ResourcesService resourcesService;

    public SearchBarSupport(ViewModelLifecycleProvider viewModelLifecycleProvider, SearchService searchService, ResourcesService resourcesService, ErrorSupport errorSupport) {
        this.viewModelLifecycleProvider = viewModelLifecycleProvider;
        this.resourcesService = resourcesService;
        this.queryChangedCommand = Command.createAndBind(viewModelLifecycleProvider.lifecycle());
        this.onSearchActionCommand = Command.createAndBind(viewModelLifecycleProvider.lifecycle());
        this.onMenuItemClicked = Command.createAndBind(viewModelLifecycleProvider.lifecycle());
        this.onSearchSuggestionClick = Command.createAndBind(viewModelLifecycleProvider.lifecycle());
        this.onFocused = Command.createAndBind(viewModelLifecycleProvider.lifecycle());
        this.searchService = searchService;
        this.errorSupport = errorSupport;
    }

    /**
     * Subscribes the suggestion pipeline and the focus handler; nothing reacts to typing or focus
     * until this runs.
     */
    public void bindQueryChanges() {
        bindSuggestions()
                .subscribe(recipeSearchSuggestions.setSubscriber());

        onFocused.subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean focused) {
                if (focused) {
                    // With no term typed, focusing shows the default searches; with a term, the
                    // current list is set again as a new list with the same items, so the existing
                    // suggestions are pushed to the view once more. Losing focus changes nothing.
                    if (StringUtil.isNullOrEmpty(searchTerm.get().getTerm())) {
                        recipeSearchSuggestions.set(getDefaultSearches());
                    } else if (recipeSearchSuggestions.isNotNull()) {
                        recipeSearchSuggestions.set(new ArrayList<>(recipeSearchSuggestions.get()));
                    }
                }
            }
        });
    }

    /**
     * Each raw query is saved as a non-request term before rate limiting, so searchTerm always
     * reflects what was typed. throttleLast and then debounce, both 200 ms, reduce a burst of
     * keystrokes to one lookup. An upstream error is replaced by an empty query, which maps to
     * empty suggestions.
     */
    private Observable<List<? extends SearchSuggetionItem>> bindSuggestions() {
        return queryChangedCommand.asObservable()
                .subscribeOn(Schedulers.io())
                .doOnNext(s -> searchTerm.set(SearchTerm.save(s)))
                .throttleLast(200, TimeUnit.MILLISECONDS)
                .debounce(200, TimeUnit.MILLISECONDS)
                .onErrorReturn(throwable -> "")
                .switchMap(query ->
                        {
                            // Queries under two characters, such as "a", give empty suggestions
                            // without calling the service.
                            if (query.isEmpty() || query.length() < 2) {
                                return Observable.just(SearchSuggestions.empty());
                            }

                            // Because this runs inside switchMap, a newer query drops the lookup
                            // still running for an older one.
                            return searchService.findSuggestionsFor(query)
                                    .subscribeOn(Schedulers.io())
                                    .compose(viewModelLifecycleProvider.bindUntilDestroy())
                                    .compose(errorSupport.apply());
                        }
                )
                .map(SearchSuggestions::getSuggestions)
                .flatMap(query -> {
                    // Each suggestion string is wrapped in a plain SearchSuggetionItem, not a
                    // DefaultSearch, which decides its icon in the binder.
                    List<SearchSuggetionItem> items = new ArrayList<>();
                    for (CharSequence suggestion : query) {
                        items.add(new SearchSuggetionItem(suggestion));
                    }
                    return Observable.just(items);
                });
    }

    /**
     * Builds a new list of four DefaultSearch entries on every call, in display order.
     */
    private List<SearchSuggetionItem> getDefaultSearches() {
        List<SearchSuggetionItem> searches = new ArrayList<>();
        searches.add(new SearchSuggetionItem.DefaultSearch("Schnelle Rezepte", DefaultSearches.teaserFastRecipes()));
        searches.add(new SearchSuggetionItem.DefaultSearch("Aktuell beliebte Rezepte", DefaultSearches.topRecipes(resourcesService)));
        searches.add(new SearchSuggetionItem.DefaultSearch("Lecker Backen", DefaultSearches.teaserBakingRecipes()));
        searches.add(new SearchSuggetionItem.DefaultSearch("Low Carb", DefaultSearches.teaserLowCarbRecipes()));
        return searches;
    }

    /**
     * The request flag separates terms that should be written into the search field (request) from
     * terms that only echo what was typed (save and empty).
     */
    public static class SearchTerm {
        String term;
        boolean request;

        private SearchTerm(String term, boolean request) {
            this.term = term;
            this.request = request;
        }

        public static SearchTerm request(String searchTerm) {
            return new SearchTerm(searchTerm, true);
        }

        public static SearchTerm empty() {
            return new SearchTerm(null, false);
        }

        public static SearchTerm save(String searchTerm) {
            return new SearchTerm(searchTerm, false);
        }

        public boolean isNullOrEmpty() {
            return StringUtil.isNullOrEmpty(getTerm());
        }

        public String getTerm() {
            return term;
        }

        public boolean isRequest() {
            return request;
        }
    }
}
