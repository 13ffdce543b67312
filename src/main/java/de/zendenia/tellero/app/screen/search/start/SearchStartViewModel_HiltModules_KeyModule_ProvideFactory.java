/*
 * Wraps KeyModule.provide() as a Provider whose get() boxes that method's constant true into a
 * Boolean.
 */
package de.zendenia.tellero.app.screen.search.start;

import dagger.internal.Provider;

public final class SearchStartViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchStartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchStartViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded lazily and creates one shared, stateless instance on first use, so
   * every create() call returns the same object.
   */
  private static final class InstanceHolder {
    private static final SearchStartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchStartViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
