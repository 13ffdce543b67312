/*
 * Maps the path "/wochenplan/vegetarischeVielfalt" to WochenplanActivity as an Activity target
 * taking WochenplanParams.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.tellero.raclette.routing.Route;

public final class WochenplanVegetarischeVielfalt$Route extends Route<WochenplanParams> {
    public static final String Path = "/wochenplan/vegetarischeVielfalt";

    public WochenplanVegetarischeVielfalt$Route() {
        super(Path, WochenplanActivity.class, TargetType.Activity);
    }
}
