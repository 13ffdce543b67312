/*
 * Exposes the constant true from RecipeSearchResultViewModel_HiltModules.KeyModule as a
 * Provider<Boolean>. Its get boxes the result of the static provide, which only delegates to
 * KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.search.result.recipes;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is created once, when create first touches this holder, so every create
  // call returns the same object.
  private static final class InstanceHolder {
    private static final RecipeSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
