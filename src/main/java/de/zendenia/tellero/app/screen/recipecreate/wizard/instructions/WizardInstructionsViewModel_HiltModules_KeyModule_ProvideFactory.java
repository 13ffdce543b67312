package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions;

import dagger.internal.Provider;

/**
 * Adapts KeyModule.provide to a Provider of Boolean, so get always answers true. create returns a
 * single instance that is shared instead of allocated anew.
 */
public final class WizardInstructionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardInstructionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardInstructionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized by the JVM on first use, which makes the shared instance lazy
   * and thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final WizardInstructionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardInstructionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
