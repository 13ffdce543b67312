/*
 * Pairs a Search with the result offset to start from, and is Serializable so it can travel in a
 * Bundle. Instances come from the static from methods; the one-argument form leaves startOffset at
 * its default 0.
 */
package de.zendenia.tellero.app.screen.search;

import de.tellero.api.model.search.Search;

import java.io.Serializable;

public class SearchRequest implements Serializable {
    /**
     * Serialising a SearchRequest also serialises this Search, so the object must be Serializable
     * at runtime or writing fails.
     */
    private final Search search;
    private int startOffset;

    public static SearchRequest from(final Search search) {
        return new SearchRequest(search);
    }

    public static SearchRequest from(final Search search, final int startOffset) {
        return new SearchRequest(search, startOffset);
    }

    SearchRequest(final Search search) {
        this.search = search;
    }

    SearchRequest(final Search search, final int startOffset) {
        this.search = search;
        this.startOffset = startOffset;
    }

    public Search getSearch() {
        return search;
    }

    public int getStartOffset() {
        return startOffset;
    }
}
