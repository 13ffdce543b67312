/*
 * Pairs an abstract binding that exposes RecipeCookViewViewModel as an androidx ViewModel with a
 * KeyModule whose provide always returns true.
 */
package de.zendenia.tellero.app.screen.recipecookview;

import androidx.lifecycle.ViewModel;

public final class RecipeCookViewViewModel_HiltModules {
  private RecipeCookViewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecipeCookViewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
