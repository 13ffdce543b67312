/*
 * Exposes KeyModule's constant true as a Boolean provider for the duration view model. create
 * returns one shared instance from InstanceHolder. get boxes the result of the static provide,
 * which only delegates to WizardDurationViewModel_HiltModules.KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration;

import dagger.internal.Provider;

public final class WizardDurationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardDurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardDurationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder class on the first call to create, and class initialization is
   * thread-safe, so INSTANCE is created exactly once.
   */
  private static final class InstanceHolder {
    private static final WizardDurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardDurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
