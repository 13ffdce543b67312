/*
 * Groups two nested helper classes for RecipeCommentsViewModel. The outer class and both nested
 * classes have private constructors, so none of them can be instantiated from outside.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments;

import androidx.lifecycle.ViewModel;

public final class RecipeCommentsViewModel_HiltModules {
  private RecipeCommentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares RecipeCommentsViewModel as a ViewModel through its return type; it has no body
     * here.
     */
    public abstract ViewModel binds(RecipeCommentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
