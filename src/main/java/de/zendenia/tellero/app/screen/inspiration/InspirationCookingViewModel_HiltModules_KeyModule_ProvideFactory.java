/*
 * Exposes KeyModule's constant true as a Provider<Boolean>, with create handing out one shared
 * instance.
 */
package de.zendenia.tellero.app.screen.inspiration;

import dagger.internal.Provider;

public final class InspirationCookingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive from provide yields Boolean.TRUE on every call.
    return provide();
  }

  public static InspirationCookingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InspirationCookingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so all callers share
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InspirationCookingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InspirationCookingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
