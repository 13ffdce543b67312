/*
 * Turns index requests into calls on the shared IndexFeature, passing the image Uri on as a
 * string.
 */
package de.zendenia.tellero.app.index;

import android.net.Uri;

import de.zendenia.tellero.app.redux.shared.index.IndexFeature;

public class IndexInteractor {
  private final IndexFeature indexFeature;

  public IndexInteractor(IndexFeature indexFeature) {
    this.indexFeature = indexFeature;
  }

  public void startIndex(String urn, Uri imageUri) {
    // imageUri must be non-null, or toString throws before the feature is reached.
    indexFeature.start(urn, imageUri.toString());
  }

  public void stopIndex() {
    indexFeature.stop();
  }

}
