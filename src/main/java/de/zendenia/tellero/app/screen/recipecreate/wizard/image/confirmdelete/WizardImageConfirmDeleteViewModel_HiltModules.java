/*
 * Gathers the binding declaration and the key marker for the confirm-delete view model. binds in
 * BindsModule exposes WizardImageConfirmDeleteViewModel as a ViewModel. KeyModule's provide
 * returns true.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete;

import androidx.lifecycle.ViewModel;

public final class WizardImageConfirmDeleteViewModel_HiltModules {
  private WizardImageConfirmDeleteViewModel_HiltModules() {
  }

  /**
   * Because binds is abstract and the constructor is private, nothing here runs, and only the
   * signature is read.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardImageConfirmDeleteViewModel viewmodel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers the view model key for Hilt view model injection.
    public static boolean provide() {
      return true;
    }
  }
}
