/*
 * Maps the /proFeatureTeaserDialog path to ProFeatureTeaserDialog, opened as a support dialog
 * fragment and typed to ProFeatureTeaserParams.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import de.tellero.raclette.routing.Route;

public final class ProFeatureTeaserDialog$Route extends Route<ProFeatureTeaserParams> {
  public static final String Path = "/proFeatureTeaserDialog";

  public ProFeatureTeaserDialog$Route() {
    super(Path, ProFeatureTeaserDialog.class, TargetType.SupportDialogFragment);
  }
}
