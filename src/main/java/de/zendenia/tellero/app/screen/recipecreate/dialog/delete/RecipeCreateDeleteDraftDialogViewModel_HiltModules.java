/*
 * Groups the Hilt module holders for RecipeCreateDeleteDraftDialogViewModel: BindsModule declares
 * it as a ViewModel binding, and KeyModule.provide returns a constant true. Private constructors
 * block instantiation.
 */
package de.zendenia.tellero.app.screen.recipecreate.dialog.delete;

import androidx.lifecycle.ViewModel;

public final class RecipeCreateDeleteDraftDialogViewModel_HiltModules {
  private RecipeCreateDeleteDraftDialogViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(RecipeCreateDeleteDraftDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }
}
