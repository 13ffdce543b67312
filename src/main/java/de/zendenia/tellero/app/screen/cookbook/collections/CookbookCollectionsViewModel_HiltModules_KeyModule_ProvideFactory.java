/*
 * Adapts CookbookCollectionsViewModel_HiltModules.KeyModule.provide to a Provider<Boolean>, with
 * get() boxing its true result.
 */
package de.zendenia.tellero.app.screen.cookbook.collections;

import dagger.internal.Provider;

public final class CookbookCollectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CookbookCollectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookCollectionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The stateless factory is built the first time create() reaches this holder. That one instance
   * is returned on every later call.
   */
  private static final class InstanceHolder {
    private static final CookbookCollectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookCollectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
