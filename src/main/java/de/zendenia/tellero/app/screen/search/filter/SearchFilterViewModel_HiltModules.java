/*
 * Holds two helpers for SearchFilterViewModel that outside code cannot instantiate: BindsModule
 * types it as a ViewModel, and KeyModule returns a flag.
 */
package de.zendenia.tellero.app.screen.search.filter;

import androidx.lifecycle.ViewModel;

public final class SearchFilterViewModel_HiltModules {
  private SearchFilterViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true, with no path that returns false.
     */
    public static boolean provide() {
      return true;
    }
  }
}
