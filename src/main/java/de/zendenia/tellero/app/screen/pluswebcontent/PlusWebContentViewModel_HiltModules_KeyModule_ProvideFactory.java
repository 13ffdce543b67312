/*
 * Wraps PlusWebContentViewModel_HiltModules.KeyModule.provide as a Provider, with get boxing its
 * constant true to Boolean.
 */
package de.zendenia.tellero.app.screen.pluswebcontent;

import dagger.internal.Provider;

public final class PlusWebContentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusWebContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlusWebContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built when the JVM first initialises this holder, on the first create call. Every create then
   * returns the same object without locking.
   */
  private static final class InstanceHolder {
    private static final PlusWebContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusWebContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
