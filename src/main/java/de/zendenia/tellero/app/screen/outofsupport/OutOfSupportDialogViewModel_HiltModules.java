/*
 * Groups two nested modules for the view model: BindsModule declares a binding of
 * OutOfSupportDialogViewModel as a ViewModel, and KeyModule supplies a constant true.
 */
package de.zendenia.tellero.app.screen.outofsupport;

import androidx.lifecycle.ViewModel;

public final class OutOfSupportDialogViewModel_HiltModules {
  private OutOfSupportDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(OutOfSupportDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
