/*
 * Wraps CookbookBenefitsDialogViewModel_HiltModules.KeyModule.provide as a Provider<Boolean>, with
 * get() boxing its true result.
 */
package de.zendenia.tellero.app.screen.cookbook.benefits;

import dagger.internal.Provider;

public final class CookbookBenefitsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CookbookBenefitsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CookbookBenefitsDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder builds the single stateless factory the first time create() touches it. Every
   * create() call then returns that same instance.
   */
  private static final class InstanceHolder {
    private static final CookbookBenefitsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookbookBenefitsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
