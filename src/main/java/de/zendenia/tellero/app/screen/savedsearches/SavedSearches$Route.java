/*
 * Maps the fixed path "/savedSearches" to SavedSearchesActivity, opened as an activity without
 * typed parameters.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import de.tellero.raclette.routing.Route;

public final class SavedSearches$Route extends Route<Object> {
  public static final String Path = "/savedSearches";

  public SavedSearches$Route() {
    super(Path, SavedSearchesActivity.class, TargetType.Activity);
  }
}
