package de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete;

import androidx.lifecycle.ViewModel;

/**
 * Holds BindsModule, whose abstract binds method declares the confirm-delete view model as a
 * ViewModel, and KeyModule, whose static provide always returns true. Private constructors block
 * instantiation of all three classes from outside.
 */
public final class WizardInstructionsConfirmDeleteViewModel_HiltModules {
  private WizardInstructionsConfirmDeleteViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WizardInstructionsConfirmDeleteViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
