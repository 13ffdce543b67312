/*
 * Promoted-content entry that carries a Search with the criteria to run; it is stored and returned
 * as is, and stays null until set.
 */
package de.tellero.api.model.datastore;

import de.tellero.api.model.search.Search;

import java.io.Serializable;

public class AppConfigDataGuiContentSearch extends AppConfigDataGuiContent implements Serializable
{

    private Search searchCriteria;

    public void setSearchCriteria(Search searchCriteria)
    {
        this.searchCriteria = searchCriteria;
    }

    public Search getSearchCriteria()
    {
        return searchCriteria;
    }


}
