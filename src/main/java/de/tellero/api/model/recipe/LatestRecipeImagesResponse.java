/*
 * Holds one page of image-and-recipe pairs together with a count, and exposes both through the
 * PagingResult interface so the page can be handled like the other paged responses.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.PagingResult;

import java.io.Serializable;
import java.util.ArrayList;

public class LatestRecipeImagesResponse implements Serializable, PagingResult {
    /**
     * A primitive int, so an unset count reads back as 0, never null.
     */
    private int count;
    private ArrayList<LatestRecipeImage> results;

    public LatestRecipeImagesResponse() {
    }

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public int getResultSize() {
        // The results list starts as null, and this check turns that into a size of 0.
        return this.getResults() == null ? 0 : this.getResults().size();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<LatestRecipeImage> getResults() {
        return results;
    }

    public void setResults(ArrayList<LatestRecipeImage> results) {
        this.results = results;
    }

}
