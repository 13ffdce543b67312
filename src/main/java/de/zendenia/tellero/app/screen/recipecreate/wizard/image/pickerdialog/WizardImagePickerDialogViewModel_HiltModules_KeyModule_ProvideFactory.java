/*
 * Exposes KeyModule.provide as a Provider of Boolean. get boxes the static result, which is always
 * true. create returns one shared instance instead of building a new one per call.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog;

import dagger.internal.Provider;

public final class WizardImagePickerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardImagePickerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardImagePickerDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access, so the single instance is built
   * lazily on the first create call and without races between threads.
   */
  private static final class InstanceHolder {
    private static final WizardImagePickerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardImagePickerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
