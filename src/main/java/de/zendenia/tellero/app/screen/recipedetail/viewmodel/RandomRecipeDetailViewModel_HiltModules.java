/*
 * Hilt module pair for RandomRecipeDetailViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns a constant true. Private constructors block instantiation of both.
 */
package de.zendenia.tellero.app.screen.recipedetail.viewmodel;

import androidx.lifecycle.ViewModel;

public final class RandomRecipeDetailViewModel_HiltModules {
  private RandomRecipeDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RandomRecipeDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
