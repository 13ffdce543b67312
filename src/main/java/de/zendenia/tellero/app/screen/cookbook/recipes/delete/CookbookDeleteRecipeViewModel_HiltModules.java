/*
 * Holds two nested classes for CookbookDeleteRecipeViewModel: BindsModule declares an abstract
 * binds that takes the view model and returns it as a ViewModel, and KeyModule.provide always
 * returns true.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes.delete;

import androidx.lifecycle.ViewModel;

public final class CookbookDeleteRecipeViewModel_HiltModules {
  private CookbookDeleteRecipeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CookbookDeleteRecipeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
