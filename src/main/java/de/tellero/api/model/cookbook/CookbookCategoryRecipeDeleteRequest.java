/*
 * Request for deleting recipes from one cookbook category. It carries the source category id, the
 * list of recipe ids, and a Boolean that may be null besides true or false. All three are plain
 * mutable properties, and the list is stored and returned by reference.
 */
package de.tellero.api.model.cookbook;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CookbookCategoryRecipeDeleteRequest implements Serializable {

    /**
     * The source category ID to be affected.
     */
    private String sourceCategoryId;

    /**
     * Prevent private recipe to be moved to trash folder.
     */
    private Boolean preventPrivateRecipePreservation;

    /**
     * Starts as an empty list, so a default-constructed request returns [] rather than null.
     */
    private List<String> recipeIds = new ArrayList<>();

    public CookbookCategoryRecipeDeleteRequest() {

    }

    public CookbookCategoryRecipeDeleteRequest(String sourceCategoryId, Boolean preventPrivateRecipePreservation, List<String> recipeIds) {
        this.sourceCategoryId = sourceCategoryId;
        this.preventPrivateRecipePreservation = preventPrivateRecipePreservation;
        // Goes through the setter, so passing null here replaces the empty default with null.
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

    /**
     * Returns the live list; adding to it changes this request.
     */
    public List<String> getRecipeIds() {
        return recipeIds;
    }

    public void setRecipeIds(List<String> recipeIds) {
        this.recipeIds = recipeIds;
    }

}
