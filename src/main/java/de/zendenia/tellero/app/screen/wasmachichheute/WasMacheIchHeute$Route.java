/*
 * Registers the path "/wasMacheIchHeute" as a route that opens WasMacheIchHeuteActivity, with
 * WasMacheIchHeuteParams as its navigation parameters.
 */
package de.zendenia.tellero.app.screen.wasmachichheute;

import de.tellero.raclette.routing.Route;

public final class WasMacheIchHeute$Route extends Route<WasMacheIchHeuteParams> {

    public static final String Path = "/wasMacheIchHeute";

    public WasMacheIchHeute$Route() {
        super(Path, WasMacheIchHeuteActivity.class, Route.TargetType.Activity);
    }
}
