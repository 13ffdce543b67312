/*
 * Request body for removing recipes from a cookbook category: the source category id, the recipe
 * ids, and a flag about keeping private recipes. The no-argument constructor starts with an empty
 * recipe list, and the three-argument constructor replaces that list with the one passed in.
 */
package de.zendenia.tellero.model.cookbook;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CookbookCategoryRecipeDeleteRequest implements Serializable {
    private String sourceCategoryId;
    /**
     * Boxed, so it can stay null when not set, which is a different state from false.
     */
    private Boolean preventPrivateRecipePreservation;
    /**
     * Starts empty, so a request built with the no-argument constructor has a non-null list.
     * setRecipeIds and the full constructor overwrite it with the caller's list, which can be
     * null.
     */
    private List<String> recipeIds = new ArrayList<>();

    public CookbookCategoryRecipeDeleteRequest() {
    }

    public CookbookCategoryRecipeDeleteRequest(String sourceCategoryId, Boolean preventPrivateRecipePreservation, List<String> recipeIds) {
        this.sourceCategoryId = sourceCategoryId;
        this.preventPrivateRecipePreservation = preventPrivateRecipePreservation;
        this.setRecipeIds(recipeIds);
    }

    public String getSourceCategoryId() {
        return sourceCategoryId;
    }

    public void setSourceCategoryId(String sourceCategoryId) {
        this.sourceCategoryId = sourceCategoryId;
    }

    public Boolean getPreventPrivateRecipePreservation() {
        return preventPrivateRecipePreservation;
    }

    public void setPreventPrivateRecipePreservation(Boolean preventPrivateRecipePreservation) {
        this.preventPrivateRecipePreservation = preventPrivateRecipePreservation;
    }

    public List<String> getRecipeIds() {
        return recipeIds;
    }

    public void setRecipeIds(List<String> recipeIds) {
        this.recipeIds = recipeIds;
    }
}
