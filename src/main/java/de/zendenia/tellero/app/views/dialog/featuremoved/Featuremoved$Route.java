/*
 * Registers the /featuremoved path as a route that opens FeatureMovedDialog as a support dialog
 * fragment, typed to FeatureMovedParams.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import de.tellero.raclette.routing.Route;

public final class Featuremoved$Route extends Route<FeatureMovedParams> {
  public static final String Path = "/featuremoved";

  public Featuremoved$Route() {
    super(Path, FeatureMovedDialog.class, TargetType.SupportDialogFragment);
  }
}
