/*
 * Maps the path "/logout" to LogoutDialogFragment, which is shown as a support dialog fragment
 * rather than as an activity.
 */
package de.zendenia.tellero.app.screen.user;

import de.tellero.raclette.routing.Route;

public final class Logout$Route extends Route<Object> {
    public static final String Path = "/logout";

    public Logout$Route() {
        super(Path, LogoutDialogFragment.class, Route.TargetType.SupportDialogFragment);
    }
}
