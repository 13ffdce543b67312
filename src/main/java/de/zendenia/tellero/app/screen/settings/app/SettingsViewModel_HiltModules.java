/*
 * Groups the two Hilt module shapes for SettingsViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule.provide() always returns true to mark its key.
 */
package de.zendenia.tellero.app.screen.settings.app;

import androidx.lifecycle.ViewModel;

public final class SettingsViewModel_HiltModules {
  private SettingsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
