/*
 * Holds one page of recipes of the day with a count, exposed through PagingResult; the class has
 * only getters.
 */
package de.tellero.api.model.recipe;

import de.tellero.api.model.PagingResult;

import java.io.Serializable;
import java.util.ArrayList;

public class RecipeOfTheDayResponse implements Serializable, PagingResult {
    private Integer count;
    /**
     * Nothing in this class assigns the list, so when it is unset getResultSize falls back to 0.
     */
    private ArrayList<RecipeOfTheDay> results;

    @Override
    public Integer getCount() {
        return count;
    }

    @Override
    public int getResultSize() {
        return this.getResults() == null ? 0 : this.getResults().size();
    }

    public ArrayList<RecipeOfTheDay> getResults() {
        return results;
    }
}
