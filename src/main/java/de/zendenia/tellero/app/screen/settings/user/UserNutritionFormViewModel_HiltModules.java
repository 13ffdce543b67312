/*
 * Groups the two Hilt module shapes for UserNutritionFormViewModel: BindsModule binds it as a
 * ViewModel, and KeyModule.provide() always returns true to mark its key.
 */
package de.zendenia.tellero.app.screen.settings.user;

import androidx.lifecycle.ViewModel;

public final class UserNutritionFormViewModel_HiltModules {
  private UserNutritionFormViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserNutritionFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
