/*
 * Promoted content entry that also stores a Search object holding the criteria kept with the
 * entry.
 */
package de.zendenia.tellero.model.datastore;

import de.zendenia.tellero.model.search.Search;

import java.io.Serializable;

public class AppConfigDataGuiContentSearch extends AppConfigDataGuiContent implements Serializable {

    private Search searchCriteria   ;

    public Search getSearchCriteria() {
        return searchCriteria;
    }
}
