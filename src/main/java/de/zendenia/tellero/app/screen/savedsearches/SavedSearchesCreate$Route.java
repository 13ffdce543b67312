/*
 * Opens CreateSavedSearchDialog as a support dialog fragment at "/savedSearches/create", carrying
 * CreateSavedSearchDialogParams.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import de.tellero.raclette.routing.Route;

public final class SavedSearchesCreate$Route extends Route<CreateSavedSearchDialogParams> {
  public static final String Path = "/savedSearches/create";

  public SavedSearchesCreate$Route() {
    super(Path, CreateSavedSearchDialog.class, TargetType.SupportDialogFragment);
  }
}
