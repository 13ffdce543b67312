/*
 * Groups two nested injection modules for CmsImprintViewModel: KeyModule supplies a constant true,
 * and BindsModule declares the view model as a ViewModel binding.
 */
package de.zendenia.tellero.app.screen.cms;

import androidx.lifecycle.ViewModel;

public final class CmsImprintViewModel_HiltModules {
  private CmsImprintViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(CmsImprintViewModel vm);
  }
}
