/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. get() boxes that method's result, which is
 * always true, and create() hands out one shared instance.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.delete;

import dagger.internal.Provider;

public final class CookbookDeleteCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CookbookDeleteCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookDeleteCollectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(), so every caller
   * shares one instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CookbookDeleteCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookDeleteCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
