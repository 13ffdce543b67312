package de.zendenia.tellero.app.views.adapter;

import android.view.View;

/**
 * Supplier interface for creating {@link android.view.View}'s.
 */
public interface ViewFactory {

  /**
   * Called once per new view holder, so it must return a new View each time.
   */
  View create();
}
