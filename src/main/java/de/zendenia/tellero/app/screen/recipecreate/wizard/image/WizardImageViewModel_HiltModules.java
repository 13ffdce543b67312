/*
 * Declares the image view model's two holder classes. BindsModule's binds maps
 * WizardImageViewModel to ViewModel, and KeyModule's provide returns true.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image;

import androidx.lifecycle.ViewModel;

public final class WizardImageViewModel_HiltModules {
  private WizardImageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardImageViewModel viewmodel);
  }

  /**
   * KeyModule carries no state, and its private constructor keeps it static-only.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    // Registers the view model key for Hilt view model injection.
    public static boolean provide() {
      return true;
    }
  }
}
