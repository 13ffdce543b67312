/*
 * Groups two nested Dagger modules for LatestRecipeImagesViewModel: one yields a constant flag,
 * the other binds the view model as a ViewModel.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages;

import androidx.lifecycle.ViewModel;

public final class LatestRecipeImagesViewModel_HiltModules {
  private LatestRecipeImagesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LatestRecipeImagesViewModel vm);
  }
}
