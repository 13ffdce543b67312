/*
 * Presents the save dialog's KeyModule constant true as a Dagger Provider<Boolean>, with create
 * always returning the same lazily built instance.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save;

import dagger.internal.Provider;

public final class RecipeCreateSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Forwards to the static provide; the primitive true is boxed to Boolean.
    return provide();
  }

  public static RecipeCreateSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipeCreateSaveDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, which the JVM initializes once.
     */
    private static final RecipeCreateSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipeCreateSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
