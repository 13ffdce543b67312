/*
 * Maps "/agbUpdateInfo" to AgbUpdateInfoActivity, launched as an activity whose navigation
 * arguments are AgbUpdateInfoParams.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import de.tellero.raclette.routing.Route;

public final class AgbUpdateInfo$Route extends Route<AgbUpdateInfoParams> {
  public static final String Path = "/agbUpdateInfo";

  public AgbUpdateInfo$Route() {
    super(Path, AgbUpdateInfoActivity.class, TargetType.Activity);
  }
}
