/*
 * Dagger provider of the constant true from RandomRecipeDetailViewModel_HiltModules.KeyModule,
 * exposed as one shared instance.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import dagger.internal.Provider;

public final class RandomRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RandomRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RandomRecipeDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM sets up this holder once, on the first create() call, so all callers receive the
     * same factory with no locking.
     */
    private static final RandomRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RandomRecipeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
