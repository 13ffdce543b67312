/*
 * Pairs an abstract binding that exposes PlusWebContentViewModel as an androidx ViewModel with a
 * KeyModule whose provide always returns true.
 */
package de.zendenia.tellero.app.screen.pluswebcontent;

import androidx.lifecycle.ViewModel;

public final class PlusWebContentViewModel_HiltModules {
  private PlusWebContentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlusWebContentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
