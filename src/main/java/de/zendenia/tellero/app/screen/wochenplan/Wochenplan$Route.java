/*
 * Maps the path "/wochenplan" to WochenplanActivity, with WochenplanParams as its navigation
 * parameters.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.tellero.raclette.routing.Route;

public final class Wochenplan$Route extends Route<WochenplanParams> {

    public static final String Path = "/wochenplan";

    public Wochenplan$Route() {
        super(Path, WochenplanActivity.class, Route.TargetType.Activity);
    }
}
