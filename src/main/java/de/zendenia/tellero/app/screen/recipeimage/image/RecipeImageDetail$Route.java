/*
 * Declares a route that maps the "/recipeImageDetail" path to RecipeImageDetailActivity as an
 * activity target, typed by RecipeImageDetailParams.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import de.tellero.raclette.routing.Route;

@SuppressWarnings("checkstyle:all")
public final class RecipeImageDetail$Route extends Route<RecipeImageDetailParams> {

    public static final String Path = "/recipeImageDetail";

    public RecipeImageDetail$Route() {
        super(Path, RecipeImageDetailActivity.class, TargetType.Activity);
    }
}
