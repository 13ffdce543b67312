package de.zendenia.tellero.model.recipe;

import de.tellero.api.model.recipe.Recipe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's recipe drafts.
 */
public class RecipeDraftsResponse implements Serializable {

    private int count;
    private List<Recipe> results = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<Recipe> getResults() {
        return results;
    }
}
