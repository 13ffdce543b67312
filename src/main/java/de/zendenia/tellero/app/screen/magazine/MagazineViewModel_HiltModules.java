/*
 * Bundles KeyModule, whose provide always returns true, with the abstract BindsModule, whose binds
 * exposes MagazineViewModel as a ViewModel.
 */
package de.zendenia.tellero.app.screen.magazine;

import androidx.lifecycle.ViewModel;

public final class MagazineViewModel_HiltModules {
  private MagazineViewModel_HiltModules() {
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

    public abstract ViewModel binds(MagazineViewModel vm);
  }
}
