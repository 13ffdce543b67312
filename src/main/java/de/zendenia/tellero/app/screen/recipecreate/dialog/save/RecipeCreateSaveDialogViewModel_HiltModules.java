/*
 * Holds the Hilt modules for RecipeCreateSaveDialogViewModel: BindsModule declares it as a
 * ViewModel binding, and KeyModule.provide always returns true. Private constructors block
 * instantiation.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.save;

import androidx.lifecycle.ViewModel;

public final class RecipeCreateSaveDialogViewModel_HiltModules {
  private RecipeCreateSaveDialogViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(RecipeCreateSaveDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }
}
