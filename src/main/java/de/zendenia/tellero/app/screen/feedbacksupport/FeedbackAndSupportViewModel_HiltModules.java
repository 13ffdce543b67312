/*
 * Holds two nested classes for FeedbackAndSupportViewModel: BindsModule's abstract binds maps the
 * view model to the ViewModel type, and KeyModule.provide always returns true.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import androidx.lifecycle.ViewModel;

public final class FeedbackAndSupportViewModel_HiltModules {
  private FeedbackAndSupportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackAndSupportViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
