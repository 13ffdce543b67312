/*
 * Maps /home/partnerRezepte to HomeTabsActivity as an activity target typed with
 * HomeTabPartnerRezepteParams, the same path as HomeTabs.Path.PartnerRezepte.
 */
package de.zendenia.tellero.app.screen.hometabs;

import de.tellero.raclette.routing.Route;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteParams;

public final class HomePartnerRezepte$Route extends Route<HomeTabPartnerRezepteParams> {
  public static final String Path = "/home/partnerRezepte";

  public HomePartnerRezepte$Route() {
    super("/home/partnerRezepte", HomeTabsActivity.class, TargetType.Activity);
  }
}
