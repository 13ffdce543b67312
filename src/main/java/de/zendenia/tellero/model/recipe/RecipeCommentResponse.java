/*
 * Holds a count and a list of RecipeComment results.
 */
package de.zendenia.tellero.model.recipe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecipeCommentResponse implements Serializable {

    private Integer count;
    private final List<RecipeComment> results = new ArrayList<RecipeComment>();

    public RecipeCommentResponse() {
    }

    /**
     * Returns 0 when count was never set, so callers never receive a null Integer.
     */
    public Integer getCount() {
        return count != null ? count : 0;
    }

    /**
     * The list starts empty and is never null, and this returns the live list rather than a copy.
     */
    public List<RecipeComment> getResults() {
        return results;
    }

}
