/*
 * Maps the path "/rezeptDesTagesArchiv" to RezeptDesTagesArchivActivity, opened as an activity
 * with untyped (Object) arguments.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv;

import de.tellero.raclette.routing.Route;

public final class RezeptDesTagesArchiv$Route extends Route<Object> {
  public static final String Path = "/rezeptDesTagesArchiv";

  public RezeptDesTagesArchiv$Route() {
    super(Path, RezeptDesTagesArchivActivity.class, Route.TargetType.Activity);
  }
}
