/*
 * Wraps RecipeCookViewViewModel_HiltModules.KeyModule.provide as a Provider, with get boxing its
 * constant true to Boolean.
 */
package de.zendenia.tellero.app.screen.recipecookview;

import dagger.internal.Provider;

public final class RecipeCookViewViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeCookViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeCookViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built when the JVM first initialises this holder, on the first create call. Every create then
   * returns the same object without locking.
   */
  private static final class InstanceHolder {
    private static final RecipeCookViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeCookViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
