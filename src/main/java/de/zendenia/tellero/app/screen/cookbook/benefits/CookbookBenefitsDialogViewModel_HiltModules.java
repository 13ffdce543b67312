/*
 * Holds the Hilt modules for CookbookBenefitsDialogViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule.provide returns true.
 */
package de.zendenia.tellero.app.screen.cookbook.benefits;

import androidx.lifecycle.ViewModel;

public final class CookbookBenefitsDialogViewModel_HiltModules {
  private CookbookBenefitsDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CookbookBenefitsDialogViewModel vm);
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
