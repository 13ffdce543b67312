/*
 * Groups two nested Dagger modules for AgbViewModel: one yields a constant flag, the other binds
 * it as a ViewModel.
 */
package de.zendenia.tellero.app.screen.legal.agb;

import androidx.lifecycle.ViewModel;

public final class AgbViewModel_HiltModules {
  private AgbViewModel_HiltModules() {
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

    public abstract ViewModel binds(AgbViewModel vm);
  }
}
