/*
 * Maps the path "/fakeGoogleDialog" to the fake Google dialog class, opened as a support dialog
 * fragment with Object as its params type.
 */
package de.zendenia.tellero.app.views.dialog.fakegoogle;

import de.tellero.raclette.routing.Route;

public final class FakeGoogleDialog$Route extends Route<Object> {
  public static final String Path = "/fakeGoogleDialog";

  public FakeGoogleDialog$Route() {
    super(Path, FakeGoogleDialog.class,
        Route.TargetType.SupportDialogFragment);
  }
}
