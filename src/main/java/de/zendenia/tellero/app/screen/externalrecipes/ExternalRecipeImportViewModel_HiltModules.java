/*
 * Holds two nested module classes for the view model: KeyModule returns a constant true, and
 * BindsModule declares the view model as a ViewModel.
 */
package de.zendenia.tellero.app.screen.externalrecipes;

import androidx.lifecycle.ViewModel;

public final class ExternalRecipeImportViewModel_HiltModules {
  private ExternalRecipeImportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ExternalRecipeImportViewModel viewModel);
  }
}
