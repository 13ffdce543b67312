package de.zendenia.tellero.app.test;

import de.tellero.raclette.routing.Route;

// @formatter:off
/**
 * Basic Route for the screen "Kttest"
 *
 */
// @formatter:on
public final class Kttest$Route extends Route<Object> {
    public static final String Path = "/kttest";

    public Kttest$Route() {
        // Binds the "/kttest" path to KtTestActivity as an Activity target.
        super(Kttest$Route.Path, KtTestActivity.class, Route.TargetType.Activity);
    }

}
