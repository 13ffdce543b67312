/*
 * Immutable record of one submitted search: the typed query, the suggestion text, and whether the
 * submission came from picking a suggestion. All values are fixed at construction and only read
 * through getters.
 */
package de.zendenia.tellero.app.screen.search;

public class SearchQuerySubmitData {
    private final String searchQuery;
    private final String searchQuerySuggestion;
    private final boolean isFiredBySuggestion;


    public SearchQuerySubmitData(final String searchQuery, final String searchQuerySuggestion, final boolean isFiredBySuggestion) {
        this.searchQuery = searchQuery;
        this.searchQuerySuggestion = searchQuerySuggestion;
        this.isFiredBySuggestion = isFiredBySuggestion;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getSearchQuerySuggestion() {
        return searchQuerySuggestion;
    }

    public boolean isFiredBySuggestion() {
        return isFiredBySuggestion;
    }
}
