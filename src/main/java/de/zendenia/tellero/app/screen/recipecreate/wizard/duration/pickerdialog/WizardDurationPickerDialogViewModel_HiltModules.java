/*
 * Groups the binding declaration and the key marker for the picker dialog view model.
 * BindsModule's abstract binds method exposes WizardDurationPickerDialogViewModel as a ViewModel.
 * KeyModule's provide yields true.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog;

import androidx.lifecycle.ViewModel;

public final class WizardDurationPickerDialogViewModel_HiltModules {
  private WizardDurationPickerDialogViewModel_HiltModules() {
  }

  /**
   * BindsModule is abstract and has a private constructor, so it has no instances and only its
   * declared signature matters.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardDurationPickerDialogViewModel viewmodel);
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
