/*
 * Supplies the image KeyModule's true value through a Provider of Boolean. create returns the
 * single INSTANCE from InstanceHolder. get and the static provide both forward to
 * WizardImageViewModel_HiltModules.KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image;

import dagger.internal.Provider;

public final class WizardImageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder-class idiom defers creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final WizardImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
