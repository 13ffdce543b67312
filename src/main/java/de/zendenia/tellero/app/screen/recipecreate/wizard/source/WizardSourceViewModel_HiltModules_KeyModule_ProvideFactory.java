/*
 * Exposes the constant from WizardSourceViewModel_HiltModules.KeyModule as a Provider<Boolean>,
 * backed by one shared factory instance.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source;

import dagger.internal.Provider;

public final class WizardSourceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean on every call.
    return provide();
  }

  public static WizardSourceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardSourceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single instance
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final WizardSourceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardSourceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
