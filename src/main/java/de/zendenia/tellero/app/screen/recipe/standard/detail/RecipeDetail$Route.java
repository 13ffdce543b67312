/*
 * Registers the path "/recipe/detail" for RecipeDetailFragment with target type
 * SupportDialogFragment, typed to RecipeDetailParams.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import de.tellero.raclette.routing.Route;

public final class RecipeDetail$Route extends Route<RecipeDetailParams> {
    public static final String Path = "/recipe/detail";

    public RecipeDetail$Route() {
        super(Path, RecipeDetailFragment.class, Route.TargetType.SupportDialogFragment);
    }
}
