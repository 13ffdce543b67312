/*
 * Wraps the picker dialog KeyModule's true result in a Provider of Boolean. The only object is
 * created lazily in InstanceHolder and is returned by every create call. Both get and the static
 * provide end at WizardDurationPickerDialogViewModel_HiltModules.KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog;

import dagger.internal.Provider;

public final class WizardDurationPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return provide();
  }

  public static WizardDurationPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardDurationPickerDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first access to this holder, which happens through create.
   */
  private static final class InstanceHolder {
    private static final WizardDurationPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardDurationPickerDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
