/*
 * Hilt module pair for RecipeRatingDialogViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies a constant true for it. The private constructors stop either class from being
 * instantiated.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.rate;

import androidx.lifecycle.ViewModel;

public final class RecipeRatingDialogViewModel_HiltModules {
  private RecipeRatingDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecipeRatingDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
