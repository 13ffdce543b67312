/*
 * Pairs an abstract binding that exposes RecentRecipesViewModel as an androidx ViewModel with a
 * KeyModule whose provide always returns true.
 */
package de.zendenia.tellero.app.screen.recentrecipes;

import androidx.lifecycle.ViewModel;

public final class RecentRecipesViewModel_HiltModules {
  private RecentRecipesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecentRecipesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
