/*
 * Binds the "/rezept" path to RezeptActivity, opened as an activity, with RezeptParams as its
 * typed arguments.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import de.tellero.raclette.routing.Route;

public final class Rezept$Route extends Route<RezeptParams> {
    public static final String Path = "/rezept";

    public Rezept$Route() {
        super(Path, RezeptActivity.class, TargetType.Activity);
    }
}
