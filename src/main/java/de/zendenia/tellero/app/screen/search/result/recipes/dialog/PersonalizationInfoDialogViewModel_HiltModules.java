/*
 * Holds Hilt module shapes for PersonalizationInfoDialogViewModel: BindsModule's abstract binds
 * exposes the view model as a ViewModel, and KeyModule.provide returns the constant true.
 */
package de.zendenia.tellero.app.screen.search.result.recipes.dialog;

import androidx.lifecycle.ViewModel;

public final class PersonalizationInfoDialogViewModel_HiltModules {
  private PersonalizationInfoDialogViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PersonalizationInfoDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
