/*
 * Exposes KeyModule.provide's constant true as a Dagger Provider<Boolean> through one shared,
 * lazily created instance.
 */
package de.zendenia.tellero.app.screen.recipecreate;

import dagger.internal.Provider;

public final class RecipeCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean on each call.
    return provide();
  }

  public static RecipeCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeCreateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds INSTANCE only when create first touches InstanceHolder, and class
     * initialization runs once.
     */
    private static final RecipeCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
