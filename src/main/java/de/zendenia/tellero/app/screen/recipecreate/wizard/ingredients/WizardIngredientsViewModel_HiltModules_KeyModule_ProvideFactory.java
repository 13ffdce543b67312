/*
 * Wraps KeyModule.provide as a Provider of Boolean whose get always returns true, and hands out
 * one shared instance through create.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients;

import dagger.internal.Provider;

public final class WizardIngredientsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WizardIngredientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WizardIngredientsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping the instance in a nested class delays its creation until the first create call, and
   * JVM class initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final WizardIngredientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WizardIngredientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
