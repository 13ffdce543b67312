/*
 * Registers "/settings/developer" as a route that opens DevSettingsActivity as an activity, with
 * Object as its parameter type.
 */
package de.zendenia.tellero.app.screen.settings.dev;

import de.tellero.raclette.routing.Route;

public final class SettingsDeveloper$Route extends Route<Object> {
  public static final String Path = "/settings/developer";

  public SettingsDeveloper$Route() {
    super(Path, DevSettingsActivity.class, TargetType.Activity);
  }
}
