/*
 * Maps a Wochenplan category id to its tab icon, route path and screen context, using three
 * switches over the same ids. The four fixed categories are handled by all three switches.
 * "weekly-recipe-campaign" has a path and a screen context but no icon, and any other id yields
 * null from each lookup.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public class WochenplanTabs {

	public static WochenplanTabDisplayModel.ImageInfo imageInfoFromId(String id) {
		// A switch on a String throws NullPointerException when id is null; the same holds for the
		// other two lookups.
		switch (id) {
			case "schnelle-alltagskueche":
				return new WochenplanTabDisplayModel.ImageInfo()
						.imageDrawable(R.drawable.ic_wochenplan_uhr);
			case "vegetarische-vielfalt":
				return new WochenplanTabDisplayModel.ImageInfo()
						.imageDrawable(R.drawable.ic_wochenplan_vegetarisch);
			case "gesunde-ernaehrung":
				return new WochenplanTabDisplayModel.ImageInfo()
						.imageDrawable(R.drawable.ic_wochenplan_gesunde_ernaehrung);
			case "low-carb":
				return new WochenplanTabDisplayModel.ImageInfo()
						.imageDrawable(R.drawable.ic_wochenplan_lowcarb);
			default:
				return null;
		}
	}

	/**
	 * The returned strings must match the paths registered by the $Route classes; for example,
	 * "weekly-recipe-campaign" gives "/wochenplan/sponsored", the Path of
	 * WochenplanSponsored$Route.
	 */
	public static String pathBy(String id) {
		switch (id) {
			case "schnelle-alltagskueche":
				return Path.SchnelleAlltagskueche;
			case "vegetarische-vielfalt":
				return Path.VegetarischeVielfalt;
			case "gesunde-ernaehrung":
				return Path.GesundeErnaehrung;
			case "low-carb":
				return Path.LowCarb;
			case "weekly-recipe-campaign":
				return Path.Sponsored;
			default:
				return null;
		}
	}

	public static ScreenContext screenContextBy(String id) {
		switch (id) {
			case "schnelle-alltagskueche":
				return ScreenContext.WOCHENPLAN_SCHNELLE_ALLTAGSKUECHE;
			case "vegetarische-vielfalt":
				return ScreenContext.WOCHENPLAN_VEGETARISCHE_VIELFALT;
			case "gesunde-ernaehrung":
				return ScreenContext.WOCHENPLAN_GESUNDE_ERNAEHRUNG;
			case "low-carb":
				return ScreenContext.WOCHENPLAN_LOW_CARB;
			case "weekly-recipe-campaign":
				return ScreenContext.WOCHENPLAN_SPONSORED;
			default:
				return null;
		}
	}

	/**
	 * None of the switches above contains these ids, so every lookup returns null for them.
	 */
	public interface Id {
		String AKTUELLES = "aktuelles";
		String TIPPS_UND_TRENDS = "tipps-und-trends";
	}

	public interface Path {
		String Base = "/wochenplan";
		String SchnelleAlltagskueche = "/wochenplan/schnelleAlltagskueche";
		String VegetarischeVielfalt = "/wochenplan/vegetarischeVielfalt";
		String GesundeErnaehrung = "/wochenplan/gesundeErnaehrung";
		String LowCarb = "/wochenplan/lowCarb";
		String Sponsored = "/wochenplan/sponsored";
	}
}
