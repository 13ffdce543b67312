/*
 * Read-only count and list of RecipeOfTheDay entries. Neither field has a default, so both getters
 * can return null.
 */
package de.zendenia.tellero.model.recipe;

import java.io.Serializable;
import java.util.ArrayList;

public class RecipeOfTheDayResponse implements Serializable {

    private Integer count;
    private ArrayList<RecipeOfTheDay> results;

    public Integer getCount() {
        return count;
    }

    public ArrayList<RecipeOfTheDay> getResults() {
        return results;
    }
}
