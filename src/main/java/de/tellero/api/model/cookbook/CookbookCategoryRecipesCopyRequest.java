/*
 * Names the recipe ids to copy and the category ids to copy them into. Both lists are null after
 * the no-argument constructor, and the constructor and setters store the given lists as they are,
 * not copies.
 */
package de.tellero.api.model.cookbook;

import java.io.Serializable;
import java.util.ArrayList;

public class CookbookCategoryRecipesCopyRequest implements Serializable {

    /**
     * Declared as ArrayList rather than List, so other List implementations must be wrapped before
     * they can be passed in.
     */
    private ArrayList<String> targetCategoryIds;
    private ArrayList<String> recipeIds;

    public CookbookCategoryRecipesCopyRequest() {
    }

    public CookbookCategoryRecipesCopyRequest(ArrayList<String> targetCategoryIds, ArrayList<String> recipeIds) {
        this.targetCategoryIds = targetCategoryIds;
        this.recipeIds = recipeIds;
    }

    public ArrayList<String> getTargetCategoryIds() {
        return targetCategoryIds;
    }

    public void setTargetCategoryIds(ArrayList<String> targetCategoryIds) {
        this.targetCategoryIds = targetCategoryIds;
    }

    public ArrayList<String> getRecipeIds() {
        return recipeIds;
    }

    public void setRecipeIds(ArrayList<String> recipeIds) {
        this.recipeIds = recipeIds;
    }
}
