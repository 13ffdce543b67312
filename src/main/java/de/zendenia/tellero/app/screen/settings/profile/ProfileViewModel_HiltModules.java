/*
 * Groups the two Hilt module shapes for ProfileViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule.provide() always returns true to mark its key.
 */
package de.zendenia.tellero.app.screen.settings.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
