/*
 * Exposes KeyModule's constant true as a Provider<Boolean>, with create handing out one shared
 * instance.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import dagger.internal.Provider;

public final class AgbViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive yields Boolean.TRUE on every call.
    return provide();
  }

  public static AgbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgbViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, on the first create call, so all callers share INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AgbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
