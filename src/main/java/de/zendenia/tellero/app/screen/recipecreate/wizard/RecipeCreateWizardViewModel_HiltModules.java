/*
 * Holds the Hilt modules for RecipeCreateWizardViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide returns a constant true. Neither holder can be instantiated.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard;

import androidx.lifecycle.ViewModel;

public final class RecipeCreateWizardViewModel_HiltModules {
  private RecipeCreateWizardViewModel_HiltModules() {  }

  public abstract static class BindsModule {
    private BindsModule() {  }

    public abstract ViewModel binds(RecipeCreateWizardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {  }

    public static boolean provide() {
      return true;
    }
  }
}
