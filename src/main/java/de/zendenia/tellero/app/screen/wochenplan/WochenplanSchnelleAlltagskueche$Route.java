/*
 * Registers "/wochenplan/schnelleAlltagskueche" as an Activity route to WochenplanActivity with
 * WochenplanParams; the string equals WochenplanTabs.Path.SchnelleAlltagskueche.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.tellero.raclette.routing.Route;

public final class WochenplanSchnelleAlltagskueche$Route extends Route<WochenplanParams> {

	public static final String Path = "/wochenplan/schnelleAlltagskueche";
	public WochenplanSchnelleAlltagskueche$Route() {
		super(Path, WochenplanActivity.class, Route.TargetType.Activity);
	}

}
