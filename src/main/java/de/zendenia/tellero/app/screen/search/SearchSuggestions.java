/*
 * Wraps a list of suggestion strings, built through empty or of.
 */
package de.zendenia.tellero.app.screen.search;

import java.util.ArrayList;
import java.util.List;

public class SearchSuggestions {
    List<CharSequence> suggestions;


    public static SearchSuggestions empty() {
        return new SearchSuggestions(new ArrayList<>());
    }

    public static SearchSuggestions of(List<CharSequence> suggestions) {
        return new SearchSuggestions(suggestions);
    }

    private SearchSuggestions(final List<CharSequence> suggestions) {
        this.suggestions = suggestions;
    }

    public List<CharSequence> getSuggestions() {
        return suggestions;
    }

    /**
     * Checks only for a non-null list, so empty counts as a result though it holds no items, while
     * of(null) does not.
     */
    public boolean hasResult() {
        return suggestions != null;
    }
}
