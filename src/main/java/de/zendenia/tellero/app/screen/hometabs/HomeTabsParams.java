/*
 * Carries the navigation arguments of the home tabs screen, origin and initTab, between a Bundle
 * and HomeTabsViewModel. Fluent setters build a request, and toBundle writes the same two keys
 * that the Bundle constructor reads, so the values survive a round trip.
 */
package de.zendenia.tellero.app.screen.hometabs;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class HomeTabsParams extends NavParams implements NavParams.Injector<HomeTabsViewModel> {

  private Origin origin;

  private java.lang.String initTab;

  /**
   * A missing key yields null for that field.
   */
  public HomeTabsParams(Bundle bundle) {
    this.origin = bundle.getParcelable("origin");
    this.initTab = bundle.getString("initTab");
  }

  public HomeTabsParams() {
  }

  public static HomeTabsParams from(Bundle bundle) {
    return new HomeTabsParams(bundle);
  }

  public static HomeTabsParams create() {
    return new HomeTabsParams();
  }

  /**
   * Copies both values into the view model's package-private fields, including nulls.
   */
  @Override
  public void inject(HomeTabsViewModel viewModel) {
    viewModel.origin = origin;
    viewModel.initTab = initTab;
  }


  public HomeTabsParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }

  public HomeTabsParams initTab(java.lang.String initTab) {
    this.initTab = initTab;
    return this;
  }


  public Origin origin() {
    return this.origin;
  }

  public java.lang.String initTab() {
    return this.initTab;
  }

  /**
   * The keys must stay equal to those read in the Bundle constructor.
   */
  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("origin", this.origin);
    bundle.putString("initTab", this.initTab);
    return bundle;
  }
}
