/*
 * Carries the navigation arguments for the search screen: a search request, an origin and a flag
 * to hide the full menu. Callers build it with create and the fluent setters, and toBundle turns
 * it into a Bundle. The receiving side rebuilds it with from(Bundle), and inject copies the three
 * values into a SearchViewModel's fields.
 */
package de.zendenia.tellero.app.screen.search;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class SearchParams extends NavParams implements NavParams.Injector<SearchViewModel> {
    private SearchRequest searchRequest;
    private Origin origin;
    private boolean hideAllMenu;

    public SearchParams(Bundle bundle) {
        // These keys must match the ones in toBundle. A missing key yields null for the request
        // and origin and false for hideAllMenu.
        searchRequest = (SearchRequest) bundle.getSerializable("searchRequest");
        origin = (Origin) bundle.getParcelable("origin");
        hideAllMenu = bundle.getBoolean("hideAllMenu");
    }

    public SearchParams() {
    }

    public static SearchParams from(Bundle bundle) {
        return new SearchParams(bundle);
    }

    public static SearchParams create() {
        return new SearchParams();
    }

    @Override
    public void inject(SearchViewModel viewModel) {
        // Writes the view model's fields directly, overwriting what it held, with null where the
        // bundle lacked a value.
        viewModel.searchRequest = searchRequest;
        viewModel.origin = origin;
        viewModel.hideAllMenu = hideAllMenu;
    }

    public SearchParams searchRequest(SearchRequest searchRequest) {
        this.searchRequest = searchRequest;
        return this;
    }

    public SearchParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public SearchParams hideAllMenu(boolean hideAllMenu) {
        this.hideAllMenu = hideAllMenu;
        return this;
    }

    public SearchRequest searchRequest() {
        return searchRequest;
    }

    public Origin origin() {
        return origin;
    }

    public boolean hideAllMenu() {
        return hideAllMenu;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // SearchRequest is stored as Serializable and Origin as Parcelable, matching the getters
        // in the Bundle constructor.
        bundle.putSerializable("searchRequest", searchRequest);
        bundle.putParcelable("origin", origin);
        bundle.putBoolean("hideAllMenu", hideAllMenu);
        return bundle;
    }
}
