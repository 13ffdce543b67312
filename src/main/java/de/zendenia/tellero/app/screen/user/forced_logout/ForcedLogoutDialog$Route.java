/*
 * Route that maps the path /forcedLogoutDialog to ForcedLogoutDialog, shown as a support dialog
 * fragment and typed to ForcedLogoutParams.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import de.tellero.raclette.routing.Route;

public final class ForcedLogoutDialog$Route extends Route<ForcedLogoutParams> {

    public static final String Path = "/forcedLogoutDialog";

    public ForcedLogoutDialog$Route() {
        super(Path, ForcedLogoutDialog.class, Route.TargetType.SupportDialogFragment);
    }
}
