package de.tellero.api.model.recipe;

import de.tellero.api.model.PagingResult;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of recipe search hits and the total number of hits.
 */
public class RecipeSearchResultResponse implements Serializable, PagingResult {

    private Integer count;
    private ArrayList<RecipeSearchResult> results = new ArrayList<>();

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public int getResultSize() {
        return results != null ? results.size() : 0;
    }

    public ArrayList<RecipeSearchResult> getResults() {
        return results;
    }
}
