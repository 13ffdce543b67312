/*
 * Holds two nested classes for WizardDurationViewModel. BindsModule declares binds, which maps the
 * view model to the ViewModel type. KeyModule's provide returns the constant true.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration;

import androidx.lifecycle.ViewModel;

public final class WizardDurationViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private WizardDurationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardDurationViewModel viewmodel);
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
