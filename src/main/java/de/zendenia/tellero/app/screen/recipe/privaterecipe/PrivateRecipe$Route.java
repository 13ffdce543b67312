/*
 * Registers the "/privateRecipe" path so that navigating to it opens PrivateRecipeActivity as an
 * activity target, carrying PrivateRecipeParams.
 */
package de.zendenia.tellero.app.screen.recipe.privaterecipe;

import de.tellero.raclette.routing.Route;

public final class PrivateRecipe$Route extends Route<PrivateRecipeParams> {

    public static final String Path = "/privateRecipe";

    public PrivateRecipe$Route() {
        super(Path, PrivateRecipeActivity.class, TargetType.Activity);
    }

}
