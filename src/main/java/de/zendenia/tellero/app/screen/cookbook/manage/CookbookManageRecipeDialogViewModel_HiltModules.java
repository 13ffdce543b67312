/*
 * Contains two nested classes for CookbookManageRecipeDialogViewModel. BindsModule declares binds,
 * which accepts the view model typed as ViewModel, and KeyModule.provide returns the constant
 * true.
 */
package de.zendenia.tellero.app.screen.cookbook.manage;

import androidx.lifecycle.ViewModel;

public final class CookbookManageRecipeDialogViewModel_HiltModules {
  private CookbookManageRecipeDialogViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CookbookManageRecipeDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
