/*
 * Groups two nested helper classes for WizardMoreViewModel. The outer class and both nested
 * classes have private constructors, so none of them can be instantiated from outside.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.more;

import androidx.lifecycle.ViewModel;

public final class WizardMoreViewModel_HiltModules {
  private WizardMoreViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares WizardMoreViewModel as a ViewModel through its return type; it has no body here.
     */
    public abstract ViewModel binds(WizardMoreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
