/*
 * Groups two holders for MainViewModel's Hilt wiring: BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies a constant true flag.
 */
package de.zendenia.tellero.app.screen;

import androidx.lifecycle.ViewModel;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MainViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
