package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete;

import dagger.internal.Provider;

/**
 * Turns KeyModule.provide into a Provider of Boolean, so get always returns true. create gives
 * every caller the same instance, held lazily in a nested class.
 */
public final class WizardInstructionsConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardInstructionsConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardInstructionsConfirmDeleteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds this instance when the holder class is first touched, which happens on the
   * first create call and is safe across threads.
   */
  private static final class InstanceHolder {
    private static final WizardInstructionsConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardInstructionsConfirmDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
