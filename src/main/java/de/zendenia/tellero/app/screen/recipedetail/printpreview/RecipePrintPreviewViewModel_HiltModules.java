/*
 * Groups two nested helper classes for RecipePrintPreviewViewModel. The outer class and both
 * nested classes have private constructors, so none of them can be instantiated from outside.
 */
package de.zendenia.tellero.app.screen.recipedetail.printpreview;

import androidx.lifecycle.ViewModel;

public final class RecipePrintPreviewViewModel_HiltModules {
  private RecipePrintPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares RecipePrintPreviewViewModel as a ViewModel through its return type; it has no body
     * here.
     */
    public abstract ViewModel binds(RecipePrintPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
