/*
 * Route tying the path "settings/dataPrivacy" to DataPrivacyActivity, opened as an Activity, with
 * Object as its parameter type.
 */
package de.zendenia.tellero.app.screen.legal.privacy;

import de.tellero.raclette.routing.Route;

public final class SettingsDataPrivacy$Route extends Route<Object> {
  public static final String Path = "settings/dataPrivacy";

  public SettingsDataPrivacy$Route() {
    super(Path, DataPrivacyActivity.class, TargetType.Activity);
  }
}
