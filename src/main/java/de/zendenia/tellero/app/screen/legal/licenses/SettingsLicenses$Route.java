/*
 * Route that ties the path "/settings/licenses" to LicensesActivity, opened as an Activity, with
 * Object as its parameter type.
 */
package de.zendenia.tellero.app.screen.legal.licenses;

import de.tellero.raclette.routing.Route;

public final class SettingsLicenses$Route extends Route<Object> {
  public static final String Path = "/settings/licenses";

  public SettingsLicenses$Route() {
    super(Path, LicensesActivity.class, TargetType.Activity);
  }
}
