/*
 * Registers the path "/proTeaserDialog" as a route that opens ProTeaserDialog as a support dialog
 * fragment, typed by ProTeaserParams.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import de.tellero.raclette.routing.Route;

public final class ProTeaserDialog$Route extends Route<ProTeaserParams> {
  public static final String Path = "/proTeaserDialog";

  public ProTeaserDialog$Route() {
    super(Path, ProTeaserDialog.class, TargetType.SupportDialogFragment);
  }
}
