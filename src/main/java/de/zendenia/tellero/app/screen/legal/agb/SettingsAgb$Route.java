/*
 * Maps "/settings/agb" to AgbActivity, opened as an activity with AgbParams as its navigation
 * arguments.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import de.tellero.raclette.routing.Route;

public final class SettingsAgb$Route extends Route<AgbParams> {
  public static final String Path = "/settings/agb";

  public SettingsAgb$Route() {
    super(Path, AgbActivity.class, TargetType.Activity);
  }
}
