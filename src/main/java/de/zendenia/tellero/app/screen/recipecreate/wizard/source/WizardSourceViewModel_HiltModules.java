/*
 * Groups two nested helper classes for WizardSourceViewModel. The outer class and both nested
 * classes have private constructors, so none of them can be instantiated from outside.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source;

import androidx.lifecycle.ViewModel;

public final class WizardSourceViewModel_HiltModules {
  private WizardSourceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares WizardSourceViewModel as a ViewModel through its return type; it has no body here.
     */
    public abstract ViewModel binds(WizardSourceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
