/*
 * Wraps RecentRecipesViewModel_HiltModules.KeyModule.provide as a Provider, with get boxing its
 * constant true to Boolean.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import dagger.internal.Provider;

public final class RecentRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecentRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentRecipesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built when the JVM first initialises this holder, on the first create call. Every create then
   * returns the same object without locking.
   */
  private static final class InstanceHolder {
    private static final RecentRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
