/*
 * Wraps KeyModule.provide() in a Provider<Boolean>. get() boxes the result, which is always true,
 * and create() returns a single shared instance.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit;

import dagger.internal.Provider;

public final class CookbookEditCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CookbookEditCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookEditCollectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this holder's initializer only once, when create() first touches it, so all
   * callers get the same object with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final CookbookEditCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookEditCollectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
