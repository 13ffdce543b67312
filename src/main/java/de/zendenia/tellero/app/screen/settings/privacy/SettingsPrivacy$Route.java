/*
 * Maps the path "/settings/privacy" to PrivacySettingsActivity, opened as an activity target.
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import de.tellero.raclette.routing.Route;

public final class SettingsPrivacy$Route extends Route<Object> {
  public static final String Path = "/settings/privacy";
  public SettingsPrivacy$Route() {
    super(Path, PrivacySettingsActivity.class, Route.TargetType.Activity);
  }
}
