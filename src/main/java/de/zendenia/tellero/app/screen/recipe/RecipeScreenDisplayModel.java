/*
 * Immutable bundle of what the recipe screen needs to render: the load result, whether the user is
 * a pro user, whether the recipe was picked at random, and where the user came from. All four
 * fields are final and set only in the constructor.
 */
package de.zendenia.tellero.app.screen.recipe;

import de.zendenia.tellero.app.common.screencontext.Origin;

public class RecipeScreenDisplayModel {

    private final LoadRecipeResult loadRecipeResult;
    private final boolean isProUser;
    private final boolean isRandom;
    private final Origin origin;

    public RecipeScreenDisplayModel(LoadRecipeResult loadRecipeResult, boolean isProUser, boolean isRandom, Origin origin) {
        this.loadRecipeResult = loadRecipeResult;
        this.isProUser = isProUser;
        this.isRandom = isRandom;
        this.origin = origin;
    }

    public LoadRecipeResult getLoadRecipeResult() {
        return loadRecipeResult;
    }

    public boolean isProUser() {
        return isProUser;
    }

    public boolean isRandom() {
        return isRandom;
    }

    public Origin getOrigin() {
        return origin;
    }
}
