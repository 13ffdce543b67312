/*
 * Groups the two module halves for AgbPdfWebViewViewModel: KeyModule.provide always answers true,
 * while the abstract BindsModule.binds exposes the view model under the plain ViewModel type.
 */
package de.zendenia.tellero.app.screen.legal.agb.pdf;

import androidx.lifecycle.ViewModel;

public final class AgbPdfWebViewViewModel_HiltModules {
  private AgbPdfWebViewViewModel_HiltModules() {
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

    public abstract ViewModel binds(AgbPdfWebViewViewModel vm);
  }
}
