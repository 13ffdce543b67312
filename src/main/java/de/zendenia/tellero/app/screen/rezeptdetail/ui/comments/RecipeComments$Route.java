/*
 * Binds the path "/recipe/comments" to RezeptKommentarActivity, opened as an activity, with
 * RezeptKommentarParams as its typed parameters.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments;

import de.tellero.raclette.routing.Route;

public final class RecipeComments$Route extends Route<RezeptKommentarParams> {
    public static final String Path = "/recipe/comments";

    public RecipeComments$Route() {
        super(Path, RezeptKommentarActivity.class, TargetType.Activity);
    }
}
