/*
 * Registers the recipe path as a route that opens RecipeActivity with RecipeParams arguments.
 */
package de.zendenia.tellero.app.screen.recipe.standard;

import de.tellero.raclette.routing.Route;

public final class Recipe$Route extends Route<RecipeParams> {

    public static final String Path = "/recipe";


    public Recipe$Route() {
        super(Path, RecipeActivity.class, TargetType.Activity);
    }

}
