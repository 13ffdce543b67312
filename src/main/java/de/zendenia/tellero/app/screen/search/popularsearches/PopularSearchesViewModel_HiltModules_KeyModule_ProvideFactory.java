/*
 * Exposes the constant true from PopularSearchesViewModel_HiltModules.KeyModule as a
 * Provider<Boolean>. Its get boxes the result of the static provide, which only delegates to
 * KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.search.popularsearches;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopularSearchesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PopularSearchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PopularSearchesViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is created once, when create first touches this holder, so every create
  // call returns the same object.
  private static final class InstanceHolder {
    private static final PopularSearchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopularSearchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
