/*
 * Maps "/settings/impressum" to ImpressumActivity, opened as an activity and taking no typed
 * navigation parameters.
 */
package de.zendenia.tellero.app.screen.legal.impresum;

import de.tellero.raclette.routing.Route;

public final class SettingsImpressum$Route extends Route<Object> {
  public static final String Path = "/settings/impressum";

  public SettingsImpressum$Route() {
    super(Path, ImpressumActivity.class, TargetType.Activity);
  }
}
