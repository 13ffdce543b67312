/*
 * Maps the /newProFeatureInfoDialog path to NewProFeatureInfoDialog, shown as a support dialog
 * fragment and typed to NewProFeatureInfoParams.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import de.tellero.raclette.routing.Route;

public final class NewProFeatureInfoDialog$Route extends Route<NewProFeatureInfoParams> {
  public static final String Path = "/newProFeatureInfoDialog";

  public NewProFeatureInfoDialog$Route() {
    super(Path, NewProFeatureInfoDialog.class, TargetType.SupportDialogFragment);
  }
}
