/*
 * Connects the search bar and a shortcut command to navigation for the search start screen. The
 * constructor builds the SearchBarSupport, and onViewModelCreated starts its query binding and
 * subscribes to its submit and suggestion-click streams and to the shortcut command. Every event
 * ends in navigate().to with an Origin whose screen part is "search-start" and whose element part
 * names the source. Typed text and plain suggestions are wrapped in a new Search with only the
 * query set, while a DefaultSearch suggestion passes its own Search through unchanged.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.os.Bundle;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import de.tellero.api.model.search.Search;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteState;
import de.zendenia.tellero.app.screen.categories.AllCategoriesParams;
import de.zendenia.tellero.app.screen.search.SearchBarSupport;
import de.zendenia.tellero.app.screen.search.SearchParams;
import de.zendenia.tellero.app.screen.search.SearchRequest;
import de.zendenia.tellero.app.screen.search.SearchSuggetionItem;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;

/**
 * View model of the data-binding SearchStartFragment (the Compose search start has its own
 * SearchStartViewModel): the search bar, and the three shortcuts of its layout.
 */
public class SearchStartFragmentViewModel extends BaseViewModel {

    /**
     * Shortcut ids that search_start_fragment binds to shortcutTopCategories, shortcutWBih and
     * shortcutWkih.
     */
    public static final int SHORTCUT_TOP_CATEGORIES = 2;
    /**
     * Any value other than these three falls into openShortcut's default branch and does nothing.
     */
    public static final int SHORTCUT_WAS_BACKE_ICH_HEUTE = 7;
    public static final int SHORTCUT_WAS_KOCHE_ICH_HEUTE = 8;

    public final SearchBarSupport searchBarSupport;
    /**
     * The command comes from BaseViewModel's createAndBindCommand, is handed out by
     * shortcutSelectCommand() and is only subscribed in onViewModelCreated.
     */
    private final Command<Integer> shortcutSelectCommand = createAndBindCommand();

    public SearchStartFragmentViewModel(EventBus eventBus, SearchService searchService, ResourcesService resources) {
        // Search bar errors go through an ErrorSupport built from the event bus and a
        // DefaultErrorMapping over the resources; only SearchBarSupport holds it.
        ErrorSupport errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.searchBarSupport = new SearchBarSupport(this, searchService, resources, errorSupport);
    }

    public Command<Integer> shortcutSelectCommand() {
        return shortcutSelectCommand;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);
        searchBarSupport.bindQueryChanges();
        // A submitted term and a plain suggestion open the search for that term; a DefaultSearch
        // suggestion opens its whole Search, filters included.
        searchBarSupport.onSearchActionCommand.subscribe(this::openSearchFor);
        // The suggestion's type decides the tracking element. A DefaultSearch opens its full
        // Search tagged "suggestion", and any other suggestion's body goes through openSearchFor
        // and is tagged "searchbar".
        searchBarSupport.onSearchSuggestionClick.subscribe((SearchSuggestion suggestion) -> {
            if (suggestion instanceof SearchSuggetionItem.DefaultSearch) {
                openSearch(((SearchSuggetionItem.DefaultSearch) suggestion).getSearch(), "suggestion");
            } else {
                openSearchFor(suggestion.getBody());
            }
        });
        shortcutSelectCommand.subscribe(this::openShortcut);
    }

    private void openSearchFor(String query) {
        // A fresh Search with only the query set, so all other parameters keep the Search
        // defaults.
        Search search = new Search();
        search.getParameters().setQuery(query);
        openSearch(search, "searchbar");
    }

    private void openSearch(Search search, String trackingElement) {
        // Both search paths end here. The Search is turned into a SearchRequest and tagged with
        // Origin("search-start", trackingElement), so typing "Pasta" and submitting gives the
        // element "searchbar".
        navigate().to(Routes.search().requestWith(SearchParams.create()
                .searchRequest(SearchRequest.from(search))
                .origin(Origin.from("search-start", trackingElement))));
    }

    private void openShortcut(Integer shortcut) {
        // A null shortcut is dropped here, because switching on a null Integer would unbox it and
        // throw a NullPointerException.
        if (shortcut == null) {
            return;
        }
        switch (shortcut) {
            case SHORTCUT_TOP_CATEGORIES:
                navigate().to(Routes.allCategories().requestWith(AllCategoriesParams.create()
                        .origin(Origin.from("search-start", "shortcut-topkategorien"))));
                break;
            // Both "heute" shortcuts use the same route and differ only in content type and
            // tracking element: 7 opens BACKEN and 8 opens KOCHEN.
            case SHORTCUT_WAS_BACKE_ICH_HEUTE:
                navigate().to(Routes.wasMacheIchHeute().requestWith(WasMacheIchHeuteParams.create()
                        .contentType(WasMacheIchHeuteState.ContentTypes.BACKEN)
                        .origin(Origin.from("search-start", "shortcut-wasbackeichheute"))));
                break;
            case SHORTCUT_WAS_KOCHE_ICH_HEUTE:
                navigate().to(Routes.wasMacheIchHeute().requestWith(WasMacheIchHeuteParams.create()
                        .contentType(WasMacheIchHeuteState.ContentTypes.KOCHEN)
                        .origin(Origin.from("search-start", "shortcut-waskocheichheute"))));
                break;
            default:
                break;
        }
    }
}
