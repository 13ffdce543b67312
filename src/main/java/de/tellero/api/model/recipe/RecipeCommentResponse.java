/*
 * Holds one page of recipe comments with a count, exposed through PagingResult; neither field has
 * a setter in this class.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.PagingResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecipeCommentResponse implements Serializable, PagingResult {

    private Integer count;
    /**
     * Final and created empty, so this class never replaces the list, and a new instance reports a
     * result size of 0.
     */
    private final List<RecipeComment> results = new ArrayList<>();

    public RecipeCommentResponse() {
    }

    @Override
    public int getResultSize() {
        return this.getResults() == null ? 0 : this.getResults().size();
    }

    @Override
    public Integer getCount() {
        return this.count;
    }


    public List<RecipeComment> getResults() {
        return this.results;
    }


}
