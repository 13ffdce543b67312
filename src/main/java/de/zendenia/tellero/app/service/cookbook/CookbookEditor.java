/*
 * Declares the cookbook edit operations, each returning an rx Observable of server notifications
 * or a create response. CookbookService.editor() implements them by passing every call to
 * CookbookSync and adding the shared loading indicator and error handling.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.tellero.api.model.cookbook.CookbookCategoryCreateResponse;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.RecipeBase;

import java.util.List;

import rx.Observable;

public interface CookbookEditor {

    Observable<AbstractNotification> editCategory(String categoryId, String newName, String description);

    Observable<AbstractNotification> deleteCategory(String categoryId);

    Observable<CookbookCategoryCreateResponse> createCategory(String newName, String description);

    /**
     * Affects only the given category; deleteRecipe below covers every category the recipe is in.
     */
    Observable<AbstractNotification> deleteRecipes(String categoryId, List<String> recipeServerIds);

    /**
     * Deletes the given recipe from all categories it is saved in.
     *
     * @param recipeId the recipe to delete
     * @return list of notifications
     */
    Observable<List<AbstractNotification>> deleteRecipe(String recipeId);

    /**
     * The implementation also fires a toast for each notification emitted.
     */
    Observable<AbstractNotification> saveRecipes(List<RecipeBase> recipes, List<String> categoryIds);

    Observable<AbstractNotification> moveRecipes(List<RecipeBase> recipes,
                                                 String fromCategoryId,
                                                 List<String> toCategoryIds);

    Observable<AbstractNotification> saveRecipeNote(String recipeId, String note);

}
