/*
 * Maps the path /sh24widget to Shopping24Fragment, opened as a support dialog fragment that takes
 * Shopping24Params.
 */
package de.zendenia.tellero.app.sh24;

import de.tellero.raclette.routing.Route;

public final class Sh24widget$Route extends Route<Shopping24Params> {
    public static final String Path = "/sh24widget";

    public Sh24widget$Route() {
        super(Path, Shopping24Fragment.class, Route.TargetType.SupportDialogFragment);
    }
}
