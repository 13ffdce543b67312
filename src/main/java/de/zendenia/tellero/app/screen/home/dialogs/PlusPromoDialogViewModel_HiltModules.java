/*
 * Holds two nested classes for PlusPromoDialogViewModel: BindsModule's abstract binds takes the
 * view model and returns it as a ViewModel, and KeyModule.provide always returns true.
 */
package de.zendenia.tellero.app.screen.home.dialogs;

import androidx.lifecycle.ViewModel;

public final class PlusPromoDialogViewModel_HiltModules {
  private PlusPromoDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlusPromoDialogViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
