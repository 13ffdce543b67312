/*
 * Registers the path "/login/withMailOrFacebook" so the router opens
 * LoginWithMailOrFacebookDialogFragment as a support dialog fragment, typed with
 * LoginWithMailOrFacebookDialogParams.
 */
package de.zendenia.tellero.app.screen.user.login;

import de.tellero.raclette.routing.Route;

/**
 * @see de.zendenia.tellero.app.screen.user.login.LoginWithMailOrFacebookDialogFragment
 */
public final class LoginWithMailOrFacebook$Route extends de.tellero.raclette.routing.Route<LoginWithMailOrFacebookDialogParams> {
    public static final String Path = "/login/withMailOrFacebook";

    public LoginWithMailOrFacebook$Route() {
        super(Path, LoginWithMailOrFacebookDialogFragment.class, TargetType.SupportDialogFragment);
    }
}
