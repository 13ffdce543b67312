/*
 * Wraps the delete draft dialog's KeyModule constant true in a Dagger Provider<Boolean>, handing
 * out a single lazily built instance from create.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.delete;

import dagger.internal.Provider;

public final class RecipeCreateDeleteDraftDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the static provide, boxing the primitive result.
    return provide();
  }

  public static RecipeCreateDeleteDraftDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeCreateDeleteDraftDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holder idiom: the instance is created on the first create call, once, by class
     * initialization.
     */
    private static final RecipeCreateDeleteDraftDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeCreateDeleteDraftDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
