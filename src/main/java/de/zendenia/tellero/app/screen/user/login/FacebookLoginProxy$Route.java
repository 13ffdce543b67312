/*
 * Maps the /facebookLoginProxy path to FacebookLoginProxyActivity, started as an activity and fed
 * FacebookLoginProxyParams.
 */
package de.zendenia.tellero.app.screen.user.login;

import de.tellero.raclette.routing.Route;

public final class FacebookLoginProxy$Route extends Route<FacebookLoginProxyParams> {

	public static final String Path = "/facebookLoginProxy";

	public FacebookLoginProxy$Route() {
		super(Path, FacebookLoginProxyActivity.class, Route.TargetType.Activity);
	}



}
