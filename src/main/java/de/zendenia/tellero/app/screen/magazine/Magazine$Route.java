/*
 * Route tying "/magazine" to MagazineActivity, opened as an Activity, with MagazineParams as its
 * parameter type.
 */
package de.zendenia.tellero.app.screen.magazine;

import de.tellero.raclette.routing.Route;

public final class Magazine$Route extends Route<MagazineParams> {
  public static final String Path = "/magazine";

  public Magazine$Route() {
    super(Path, MagazineActivity.class, TargetType.Activity);
  }
}
