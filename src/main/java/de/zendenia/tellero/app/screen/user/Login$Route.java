/*
 * Maps the /login path to LoginOrRegisterDialogFragment, shown as a support dialog fragment and
 * fed LoginOrRegisterDialogParams.
 */
package de.zendenia.tellero.app.screen.user;

import de.tellero.raclette.routing.Route;

public final class Login$Route extends Route<LoginOrRegisterDialogParams> {

	public static final String Path = "/login";

	public Login$Route() {
		super(Path, LoginOrRegisterDialogFragment.class, Route.TargetType.SupportDialogFragment);
	}



}
