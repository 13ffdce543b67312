/*
 * Maps the "/scanner" route path to QRCodeScannerActivity as an activity target.
 */
package de.zendenia.tellero.app.screen.scanner;

import de.tellero.raclette.routing.Route;

public final class Scanner$Route extends Route<Object> {
    public static final String Path = "/scanner";

    public Scanner$Route() {
        super(Path, QRCodeScannerActivity.class, TargetType.Activity);
    }

}
