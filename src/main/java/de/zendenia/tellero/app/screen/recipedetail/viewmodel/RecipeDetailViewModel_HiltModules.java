/*
 * Hilt module pair for RecipeDetailViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * returns a constant true. Neither class can be instantiated.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import androidx.lifecycle.ViewModel;

public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecipeDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
