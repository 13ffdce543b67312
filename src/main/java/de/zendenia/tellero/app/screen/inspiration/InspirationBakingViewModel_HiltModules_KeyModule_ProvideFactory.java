/*
 * Exposes KeyModule's constant true as a Provider<Boolean>, with create handing out one shared
 * instance.
 */
package de.zendenia.tellero.app.screen.inspiration;

import dagger.internal.Provider;

public final class InspirationBakingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive from provide yields Boolean.TRUE on every call.
    return provide();
  }

  public static InspirationBakingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InspirationBakingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so all callers share
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InspirationBakingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InspirationBakingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
