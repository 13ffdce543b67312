/*
 * Connects a FloatingSearchView to a SearchBarSupport in both directions. Widget events such as
 * text changes, focus changes, suggestion clicks, search actions and menu clicks are forwarded to
 * the support's commands. Back from the support, requested search terms and suggestion lists are
 * applied to the widget through RxViewBinder, tied to the lifecycle of the given view. The
 * suggestion icon is picked by the type of each item.
 */
package de.zendenia.tellero.app.screen.search;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import de.tellero.raclette.rx.lifecycle.HasBindToLifecycle;
import de.zendenia.R;
import de.zendenia.tellero.app.util.KeyboardUtil;
import de.zendenia.tellero.app.util.binder.RxViewBinder;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.List;

public class SearchBarViewBinder {

    public static void bind(final FloatingSearchView floatingSearchView, final SearchBarSupport searchBarSupport, HasBindToLifecycle view) {
        // Every text change forwards only the new query; the old one is ignored.
        floatingSearchView.setOnQueryChangeListener((oldQuery, newQuery) -> searchBarSupport.queryChangedCommand.call(newQuery));

        floatingSearchView.setOnFocusChangeListener(new FloatingSearchView.OnFocusChangeListener() {
            public void onFocus() {
                searchBarSupport.onFocused.call(true);
            }

            public void onFocusCleared() {
                searchBarSupport.onFocused.call(false);
            }
        });

        floatingSearchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {
                searchBarSupport.onSearchSuggestionClick.call(searchSuggestion);
                // The keyboard is hidden after the command call, both here and after a search
                // action.
                KeyboardUtil.hideKeyboard(floatingSearchView);
            }

            @Override
            public void onSearchAction(String currentQuery) {
                searchBarSupport.onSearchActionCommand.call(currentQuery);
                KeyboardUtil.hideKeyboard(floatingSearchView);
            }
        });

        // The item id is always forwarded first. The search menu item then toggles focus: if the
        // bar is focused, it submits the current query and clears focus; otherwise it focuses the
        // bar.
        floatingSearchView.setOnMenuItemClickListener(item -> {
            searchBarSupport.onMenuItemClicked.call(item.getItemId());
            if (R.id.action_search_bar_search == item.getItemId()) {
                if (floatingSearchView.isSearchBarFocused()) {
                    searchBarSupport.onSearchActionCommand.call(floatingSearchView.getQuery());
                    floatingSearchView.setSearchFocused(false);
                } else {
                    floatingSearchView.setSearchFocused(true);
                }
            }
        });

        // requested search terms
        new RxViewBinder(view).bind(searchBarSupport.searchTerm)
                .to(new SubscriberAdapter<SearchBarSupport.SearchTerm>() {
                    @Override
                    public void onNext(SearchBarSupport.SearchTerm searchTerm) {
                        // Typed text arrives as saved, non-request terms, so writing back only
                        // request terms keeps the user's own input from being set into the field
                        // again.
                        if (searchTerm.isRequest()) {
                            floatingSearchView.setSearchText(searchTerm.getTerm());
                        }
                    }
                });

        // suggestions
        new RxViewBinder(view).bind(searchBarSupport.recipeSearchSuggestions)
                .asObservable().subscribe(new SubscriberAdapter<List<? extends SearchSuggetionItem>>() {
                    @Override
                    public void onNext(List<? extends SearchSuggetionItem> suggetionItems) {
                        floatingSearchView.swapSuggestions(suggetionItems);
                    }
                });

        // setup suggestion items
        floatingSearchView.setOnBindSuggestionCallback((suggestionView, leftIcon, textView, item, itemPosition) -> {
            // Default searches get a forward arrow; query suggestions get a search icon.
            if (item instanceof SearchSuggetionItem.DefaultSearch) {
                leftIcon.setImageResource(R.drawable.ic_arrow_forward_black_24dp);
            } else {
                leftIcon.setImageResource(R.drawable.ic_search_24dp);
            }
        });
    }
}
