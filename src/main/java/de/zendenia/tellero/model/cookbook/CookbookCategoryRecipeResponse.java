package de.zendenia.tellero.model.cookbook;

import de.tellero.api.model.cookbook.CookbookCategoryRecipe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the recipes of a cookbook category; count is the total on the server.
 */
public class CookbookCategoryRecipeResponse implements Serializable {

    private int count;
    private List<CookbookCategoryRecipe> results = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<CookbookCategoryRecipe> getResults() {
        return results;
    }
}
