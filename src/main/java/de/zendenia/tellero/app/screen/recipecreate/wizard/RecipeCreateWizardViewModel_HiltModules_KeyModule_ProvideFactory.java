/*
 * Offers the wizard's KeyModule constant true as a Dagger Provider<Boolean>, and create always
 * returns one shared, lazily built instance.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard;

import dagger.internal.Provider;

public final class RecipeCreateWizardViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Calls the static provide and boxes its primitive true.
    return provide();
  }

  public static RecipeCreateWizardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeCreateWizardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created on the first create call, when the JVM initializes InstanceHolder once.
     */
    private static final RecipeCreateWizardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeCreateWizardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
