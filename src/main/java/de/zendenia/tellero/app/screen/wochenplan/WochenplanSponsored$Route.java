/*
 * Registers "/wochenplan/sponsored" as an Activity route to WochenplanActivity with
 * WochenplanParams; the string equals WochenplanTabs.Path.Sponsored.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.tellero.raclette.routing.Route;

public final class WochenplanSponsored$Route extends Route<WochenplanParams> {

	public static final String Path = "/wochenplan/sponsored";
	public WochenplanSponsored$Route() {
		super(Path, WochenplanActivity.class, Route.TargetType.Activity);
	}

}
