/*
 * Turns KeyModule.provide() into a Dagger Provider<Boolean> whose get() boxes the constant true.
 * create() hands out one shared instance.
 */
package de.zendenia.tellero.app.screen.search.filter;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchFilterViewModel_HiltModules.KeyModule.provide();
  }

  // This holder is initialized lazily on the first create() call, which keeps creation of INSTANCE
  // free of explicit locks.
  private static final class InstanceHolder {
    private static final SearchFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
