/*
 * Registers the path "/login/withMail" so the router opens LoginWithMailDialogFragment as a
 * support dialog fragment, with LoginWithMailDialogParams as its parameter type.
 */
package de.zendenia.tellero.app.screen.user.login;

import de.tellero.raclette.routing.Route;

/**
 * @see de.zendenia.tellero.app.screen.user.login.LoginWithMailDialogFragment
 */
public final class LoginWithMail$Route extends de.tellero.raclette.routing.Route<LoginWithMailDialogParams> {
    public static final String Path = "/login/withMail";

    public LoginWithMail$Route() {
        super(Path, LoginWithMailDialogFragment.class, TargetType.SupportDialogFragment);
    }
}
