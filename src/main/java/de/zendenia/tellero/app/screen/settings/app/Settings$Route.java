/*
 * Route that binds the "/settings" path to SettingsActivity, opened as an Activity target.
 */
package de.zendenia.tellero.app.screen.settings.app;

import de.tellero.raclette.routing.Route;

public final class Settings$Route extends Route<Object> {
  public static final String Path = "/settings";

  public Settings$Route() {
        super(Path, SettingsActivity.class, TargetType.Activity);
    }
}
