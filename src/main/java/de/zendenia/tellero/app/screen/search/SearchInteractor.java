/*
 * Opens the search screen by building an explicit Intent for SearchActivity, with the query as its
 * data URI and the VIEW action, and hands it to the given NavigationController.
 */
package de.zendenia.tellero.app.screen.search;

import android.content.Intent;
import android.net.Uri;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.routing.NavigationController;

public class SearchInteractor {
    private final ContextProvider contextProvider;

    public SearchInteractor(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void startSearch(final NavigationController navigationController, final String searchQuery) {
        // The context is fetched at call time rather than stored, so the intent uses whatever
        // context the provider reports as current when the search starts.
        final Intent searchIntent = new Intent(contextProvider.getCurrentContext(), SearchActivity.class);
        searchIntent.setData(Uri.parse(searchQuery));
        searchIntent.setAction(Intent.ACTION_VIEW);
        navigationController.to(searchIntent);
    }
}
