/*
 * Maps the /favorites path to FavoritesActivity, opened as an activity with FavoritesParams.
 */
package de.zendenia.tellero.app.screen.favorites;

import de.tellero.raclette.routing.Route;

public final class Favorites$Route extends Route<FavoritesParams> {

    public static final String Path = "/favorites";

    public Favorites$Route() {
        super(Path, FavoritesActivity.class, TargetType.Activity);
    }
}
