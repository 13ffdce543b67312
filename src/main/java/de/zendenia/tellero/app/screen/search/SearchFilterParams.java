/*
 * Navigation parameters for the search filter screen: they carry one SearchParameters through a
 * Bundle under the key "searchParameters" and hand it to SearchFilterViewModel through inject.
 */
package de.zendenia.tellero.app.screen.search;

import android.os.Bundle;

import de.tellero.api.model.search.SearchParameters;
import de.tellero.raclette.routing.NavParams;

public final class SearchFilterParams extends NavParams implements NavParams.Injector<SearchFilterViewModel> {
    public SearchFilterParams(Bundle bundle) {
        // Reads the same key that toBundle writes; a bundle without it leaves the parameters null.
        this.searchParameters = (SearchParameters) bundle.getSerializable("searchParameters");

    }

    public SearchFilterParams() {
    }

    public static SearchFilterParams from(Bundle bundle) {
        return new SearchFilterParams(bundle);
    }

    public static SearchFilterParams create() {
        return new SearchFilterParams();
    }

    @Override
    public void inject(SearchFilterViewModel viewModel) {
        // SearchFilterViewModel later wraps this value in its observable adapter inside
        // onViewModelCreated.
        viewModel.searchParameters = searchParameters;
    }

    /**
     * Returns this so calls can be chained after create().
     */
    public SearchFilterParams searchParameters(SearchParameters searchParameters) {
        this.searchParameters = searchParameters;
        return this;
    }
    
    public SearchParameters searchParameters() {
        return searchParameters;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchParameters", searchParameters);
        return bundle;
    }

    private SearchParameters searchParameters;
}
