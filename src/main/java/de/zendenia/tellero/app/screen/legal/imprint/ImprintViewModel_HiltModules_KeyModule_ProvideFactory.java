/*
 * Presents ImprintViewModel_HiltModules.KeyModule.provide, which is always true, as a
 * Provider<Boolean> with a single lazily created instance returned by create.
 */
package de.zendenia.tellero.app.screen.legal.imprint;

import dagger.internal.Provider;

public final class ImprintViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImprintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImprintViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder only when create first runs lets class initialization build INSTANCE
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final ImprintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImprintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
