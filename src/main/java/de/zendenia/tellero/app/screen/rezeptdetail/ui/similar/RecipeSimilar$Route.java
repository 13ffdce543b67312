/*
 * Registers the path "/recipe/similar" so that navigating to it starts SimilarRecipesActivity as
 * an activity, with SimilarRecipesParams as its parameters.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar;

import de.tellero.raclette.routing.Route;

public final class RecipeSimilar$Route extends Route<SimilarRecipesParams> {

    public static final String Path = "/recipe/similar";

    public RecipeSimilar$Route() {
        super(Path, SimilarRecipesActivity.class, TargetType.Activity);
    }
}
