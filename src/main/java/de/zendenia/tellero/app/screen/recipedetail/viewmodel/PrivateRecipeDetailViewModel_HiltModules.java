/*
 * Hilt module pair for PrivateRecipeDetailViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns a constant true for it. Neither class can be instantiated.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import androidx.lifecycle.ViewModel;

public final class PrivateRecipeDetailViewModel_HiltModules {
  private PrivateRecipeDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivateRecipeDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
