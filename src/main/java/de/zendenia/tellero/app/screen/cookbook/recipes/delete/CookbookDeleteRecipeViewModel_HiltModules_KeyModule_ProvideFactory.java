/*
 * Exposes the delete-recipe KeyModule.provide result, always true, as a Dagger Provider<Boolean>.
 * get boxes that value, and create hands back one shared instance held in InstanceHolder.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes.delete;

import dagger.internal.Provider;

public final class CookbookDeleteRecipeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CookbookDeleteRecipeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookDeleteRecipeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class only on the first create call, and only once even under
   * concurrent first calls, so every caller gets the same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CookbookDeleteRecipeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookDeleteRecipeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
