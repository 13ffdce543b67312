/*
 * Dagger provider of the constant true from PrivateRecipeDetailViewModel_HiltModules.KeyModule,
 * handed out as one shared instance.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import dagger.internal.Provider;

public final class PrivateRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrivateRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateRecipeDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized by the JVM on first access from create(), so every caller
     * gets this same object without locking.
     */
    private static final PrivateRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
