/*
 * Holds one page of recipe images with a count, exposed through PagingResult; empty() gives a
 * response with no results for cases that have nothing to return.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.PagingResult;

import java.io.Serializable;
import java.util.ArrayList;

public class RecipeImageResponse implements Serializable, PagingResult {
    private Integer count;
    /**
     * Starts as an empty list, so a fresh instance reports size 0; setResults can still store
     * null, which getResultSize also maps to 0.
     */
    private ArrayList<RecipeImage> results = new ArrayList<>();

    public RecipeImageResponse() {
    }

    /**
     * The result has an empty results list and a null count.
     */
    public static RecipeImageResponse empty() {
        return new RecipeImageResponse();
    }

    @Override
    public int getResultSize() {
        return this.getResults() == null ? 0 : this.getResults().size();
    }

    @Override
    public Integer getCount() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ArrayList<RecipeImage> getResults() {
        return this.results;
    }

    public void setResults(ArrayList<RecipeImage> results) {
        this.results = results;
    }
}
