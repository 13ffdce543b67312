/*
 * Exposes the constant true from UserRecipesViewModel_HiltModules.KeyModule as a
 * Provider<Boolean>. Its get boxes the result of the static provide, which only delegates to
 * KeyModule.provide.
 */
package de.zendenia.tellero.app.screen.search.result.user;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRecipesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserRecipesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserRecipesViewModel_HiltModules.KeyModule.provide();
  }

  // The shared instance is created once, when create first touches this holder, so every create
  // call returns the same object.
  private static final class InstanceHolder {
    private static final UserRecipesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserRecipesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
