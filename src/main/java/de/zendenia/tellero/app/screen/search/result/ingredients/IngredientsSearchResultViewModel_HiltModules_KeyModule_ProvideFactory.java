/*
 * Exposes the constant true from IngredientsSearchResultViewModel_HiltModules.KeyModule as a
 * Provider<Boolean>. Its get boxes the value from the static provide, which delegates straight to
 * KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IngredientsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IngredientsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IngredientsSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  // The single instance is built only when create first touches this holder, and every create call
  // then returns that same object.
  private static final class InstanceHolder {
    private static final IngredientsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IngredientsSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
