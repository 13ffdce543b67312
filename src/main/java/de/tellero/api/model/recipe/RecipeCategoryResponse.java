/*
 * Holds one page of recipe categories and a count, exposed through PagingResult so the page can be
 * handled like the other paged responses.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.PagingResult;

import java.io.Serializable;
import java.util.ArrayList;

public class RecipeCategoryResponse implements Serializable, PagingResult {

    /**
     * Boxed Integer, so an unset count is returned as null rather than 0.
     */
    private Integer count;
    private ArrayList<RecipeCategory> results;

    public RecipeCategoryResponse() {
    }

    @Override
    public int getResultSize() {
        // Maps a null results list to a size of 0 instead of throwing.
        return this.getResults() == null ? 0 : this.getResults().size();
    }

    @Override
    public Integer getCount() {
        return this.count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ArrayList<RecipeCategory> getResults() {
        return this.results;
    }

    public void setResults(ArrayList<RecipeCategory> results) {
        this.results = results;
    }

}
