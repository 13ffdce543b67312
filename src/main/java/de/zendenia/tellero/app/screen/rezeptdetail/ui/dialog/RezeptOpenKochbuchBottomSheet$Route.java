/*
 * Binds the path "/rezept/openKochbuchBottomSheet" to RezeptKochbuchBottomSheet, shown as a
 * support dialog fragment and parameterised by RezeptKochbuchParams.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog;

import de.tellero.raclette.routing.Route;

public final class RezeptOpenKochbuchBottomSheet$Route extends Route<RezeptKochbuchParams> {
    public static final String Path = "/rezept/openKochbuchBottomSheet";

    public RezeptOpenKochbuchBottomSheet$Route() {
        super(Path, RezeptKochbuchBottomSheet.class, TargetType.SupportDialogFragment);
    }
}
