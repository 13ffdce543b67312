/*
 * Dagger provider of the constant true from RecipeRatingDialogViewModel_HiltModules.KeyModule,
 * shared as a single instance.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate;

import dagger.internal.Provider;

public final class RecipeRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipeRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeRatingDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on the first create() call, so every caller gets the
     * same factory without any locking.
     */
    private static final RecipeRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeRatingDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
