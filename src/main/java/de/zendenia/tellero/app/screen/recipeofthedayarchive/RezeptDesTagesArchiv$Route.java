/*
 * Route that maps the path /rezeptDesTagesArchiv to RdtArchivActivity, opened as an activity
 * target with RdtArchivParams.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import de.tellero.raclette.routing.Route;

public final class RezeptDesTagesArchiv$Route extends Route<RdtArchivParams> {
  public static final String Path = "/rezeptDesTagesArchiv";

  public RezeptDesTagesArchiv$Route() {
    super(Path, RdtArchivActivity.class, TargetType.Activity);
  }
}
