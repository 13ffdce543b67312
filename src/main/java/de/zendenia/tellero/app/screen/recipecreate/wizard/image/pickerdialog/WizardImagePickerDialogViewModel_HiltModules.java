/*
 * Holds two nested module classes, and private constructors stop any of them from being created
 * outside. BindsModule declares the picker dialog view model as a ViewModel through an abstract
 * method. KeyModule's provide always returns true.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog;

import androidx.lifecycle.ViewModel;

public final class WizardImagePickerDialogViewModel_HiltModules {
  private WizardImagePickerDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(
        WizardImagePickerDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
