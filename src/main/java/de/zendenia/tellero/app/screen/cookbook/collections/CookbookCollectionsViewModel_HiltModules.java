/*
 * Holds the Hilt modules for CookbookCollectionsViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule.provide returns true.
 */
package de.zendenia.tellero.app.screen.cookbook.collections;

import androidx.lifecycle.ViewModel;

public final class CookbookCollectionsViewModel_HiltModules {
  private CookbookCollectionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CookbookCollectionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The matching KeyModule_ProvideFactory reads this value through its own provide().
     */
    public static boolean provide() {
      return true;
    }
  }
}
