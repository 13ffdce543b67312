/*
 * Holds two helpers for RecipeOfTheDayArchiveViewModel, both with private constructors:
 * BindsModule declares the view model as a ViewModel, and KeyModule supplies a boolean flag.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import androidx.lifecycle.ViewModel;

public final class RecipeOfTheDayArchiveViewModel_HiltModules {
  private RecipeOfTheDayArchiveViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecipeOfTheDayArchiveViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the method has no branch.
     */
    public static boolean provide() {
      return true;
    }
  }
}
