/*
 * Request body for copying recipes into one or more target cookbook categories, holding one list
 * of category ids and one list of recipe ids.
 */
package de.zendenia.tellero.model.cookbook;

import java.io.Serializable;
import java.util.ArrayList;

public class CookbookCategoryRecipesCopyRequest implements Serializable {
    private ArrayList<String> targetCategoryIds;
    private ArrayList<String> recipeIds;

    /**
     * Leaves both lists null until they are set.
     */
    public CookbookCategoryRecipesCopyRequest(){

    }

    /**
     * Stores both lists as passed, without copying them, so later changes made by the caller show
     * up in the request.
     */
    public CookbookCategoryRecipesCopyRequest(ArrayList<String> targetCategoryIds, ArrayList<String> recipeIds){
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
