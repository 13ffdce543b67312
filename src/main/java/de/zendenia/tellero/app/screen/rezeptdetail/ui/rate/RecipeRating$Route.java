/*
 * Registers the route path "recipe/rating" so that navigating to it opens RezeptRateDialog as a
 * support dialog fragment, with RezeptRateParams as its parameters.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.rate;

import de.tellero.raclette.routing.Route;

public final class RecipeRating$Route extends Route<RezeptRateParams> {

    public static final String Path = "recipe/rating";

    public RecipeRating$Route() {
        super(Path, RezeptRateDialog.class, TargetType.SupportDialogFragment);
    }
}
