/*
 * Carries the origin and initial tab of the search start screen between a Bundle and the view
 * model. The chained setters build an instance, and toBundle writes the same keys the Bundle
 * constructor reads, so a round trip keeps both values. inject copies them into the view model's
 * public fields.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class SearchStartScreenParams extends NavParams implements NavParams.Injector<SearchStartScreenViewModel> {
  private Origin origin;
  private int initTab;
  public SearchStartScreenParams(Bundle bundle) {
    // Yields null if the key is absent, which the view model handles when it tracks.
    this.origin = bundle.getParcelable("origin");
    // A missing key gives 0, the search tab.
    this.initTab = bundle.getInt("initTab");
  }
  public SearchStartScreenParams() {
  }
  public static SearchStartScreenParams from(Bundle bundle) {
    return new SearchStartScreenParams(bundle);
  }
  public static SearchStartScreenParams create() {
    return new SearchStartScreenParams();
  }
  @Override
  public void inject(SearchStartScreenViewModel viewModel) {
    // Must run before the view model's onViewModelCreated, which reads initTab to set the starting
    // tab position.
    viewModel.origin = this.origin;
    viewModel.initTab = this.initTab;
  }
  public SearchStartScreenParams origin(Origin origin) {
    this.origin = origin;
    return this;
  }
  public SearchStartScreenParams initTab(int initTab) {
    this.initTab = initTab;
    return this;
  }
  public Origin origin() {
    return this.origin;
  }
  public int initTab() {
    return this.initTab;
  }
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("origin", this.origin);
    bundle.putInt("initTab", this.initTab);
    return bundle;
  }
}
