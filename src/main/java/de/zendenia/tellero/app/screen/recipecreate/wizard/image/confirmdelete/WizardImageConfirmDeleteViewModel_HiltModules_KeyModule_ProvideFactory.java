/*
 * Turns the confirm-delete KeyModule's true result into a Provider of Boolean. create hands out
 * the one shared INSTANCE kept in InstanceHolder. get boxes the value from the static provide,
 * which calls WizardImageConfirmDeleteViewModel_HiltModules.KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete;

import dagger.internal.Provider;

public final class WizardImageConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardImageConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardImageConfirmDeleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading the holder only when create is called gives a lazily created singleton without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final WizardImageConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardImageConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
