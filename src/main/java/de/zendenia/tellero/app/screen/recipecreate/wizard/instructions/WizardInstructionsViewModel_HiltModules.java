package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions;

import androidx.lifecycle.ViewModel;

/**
 * Groups BindsModule, whose abstract binds method declares the instructions view model as a
 * ViewModel, and KeyModule, whose provide always returns true. All three classes have private
 * constructors.
 */
public final class WizardInstructionsViewModel_HiltModules {
  private WizardInstructionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardInstructionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
