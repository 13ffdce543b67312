/*
 * Pairs BindsModule, whose abstract binds method declares the ingredients view model as a
 * ViewModel, with KeyModule, whose provide always returns true. Private constructors keep all
 * three classes from being created outside.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.ingredients;

import androidx.lifecycle.ViewModel;

public final class WizardIngredientsViewModel_HiltModules {
  private WizardIngredientsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardIngredientsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
