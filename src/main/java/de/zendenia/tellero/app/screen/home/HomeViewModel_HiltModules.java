/*
 * Holds two nested classes for HomeViewModel: BindsModule's abstract binds returns the view model
 * typed as ViewModel, and KeyModule.provide always returns true.
 */
package de.zendenia.tellero.app.screen.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
