/*
 * Maps "/wochenplan/lowCarb" to WochenplanActivity, sharing that screen and WochenplanParams with
 * the other weekly-plan routes.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.tellero.raclette.routing.Route;

public final class WochenplanLowCarb$Route extends Route<WochenplanParams> {

    public static final String Path = "/wochenplan/lowCarb";

    public WochenplanLowCarb$Route() {
        super(Path, WochenplanActivity.class, Route.TargetType.Activity);
    }
}
