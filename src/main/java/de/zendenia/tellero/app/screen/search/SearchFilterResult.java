/*
 * Result returned from the search filter screen: it wraps SearchParameters and stores them in a
 * Bundle under the key "value".
 */
package de.zendenia.tellero.app.screen.search;

import android.os.Bundle;

import de.tellero.api.model.search.SearchParameters;
import de.tellero.raclette.routing.BaseResult;

public final class SearchFilterResult extends BaseResult<SearchParameters> {
    public SearchFilterResult(SearchParameters result) {
        super(result);
    }

    @Override
    public void writeValue(SearchParameters result, Bundle bundle) {
        // Must use the same key that from reads back.
        bundle.putSerializable("value", result);
    }

    public static Bundle asBundle(SearchParameters result) {
        // Convenience used by SearchFilterViewModel's apply command to build the result bundle.
        return new SearchFilterResult(result).toBundle();
    }
    
    public static SearchFilterResult from(Bundle bundle) {
        SearchParameters value = (SearchParameters) bundle.getSerializable("value");
        return new SearchFilterResult(value);
    }

}
