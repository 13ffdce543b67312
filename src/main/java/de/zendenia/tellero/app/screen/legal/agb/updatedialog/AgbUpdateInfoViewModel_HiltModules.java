/*
 * Holds the KeyModule and BindsModule pair for AgbUpdateInfoViewModel; the first one's provide
 * returns true unconditionally, and the second one's abstract binds maps the view model to
 * ViewModel.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog;

import androidx.lifecycle.ViewModel;

public final class AgbUpdateInfoViewModel_HiltModules {
  private AgbUpdateInfoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AgbUpdateInfoViewModel vm);
  }
}
