/*
 * Describes the outcome of a recipe load in one of three shapes built by the static factories:
 * online with a response, offline with a cached response, or offline without a response. Every
 * factory sets the two flags as opposites. hasResult only checks whether a response is present.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.tellero.api.model.recipe.RecipeScreenResponse;

public class LoadRecipeResult {
    boolean isOfflineResult;
    RecipeScreenResponse recipeScreenResponse;
    boolean isOnlineResult;

    /**
     * A null argument here gives an offline result for which hasResult is false, the same as
     * offlineNoResult.
     */
    public static LoadRecipeResult fromOffline(RecipeScreenResponse recipeScreenResponse) {
        return new LoadRecipeResult(true, recipeScreenResponse, false);
    }

    public static LoadRecipeResult fromOnline(RecipeScreenResponse recipeScreenResponse) {
        return new LoadRecipeResult(false, recipeScreenResponse, true);
    }

    public static LoadRecipeResult offlineNoResult() {
        return new LoadRecipeResult(true, null, false);
    }

    private LoadRecipeResult(boolean isOfflineResult, RecipeScreenResponse recipeScreenResponse, boolean isOnlineResult) {
        this.isOfflineResult = isOfflineResult;
        this.recipeScreenResponse = recipeScreenResponse;
        this.isOnlineResult = isOnlineResult;
    }

    public boolean isOfflineResult() {
        return isOfflineResult;
    }

    public RecipeScreenResponse getRecipeScreenResponse() {
        return recipeScreenResponse;
    }

    public boolean hasResult() {
        return recipeScreenResponse != null;
    }

    public boolean isOnlineResult() {
        return isOnlineResult;
    }
}
