/*
 * Holds two nested classes for FeedbackAndSupportRepairDialogViewModel: BindsModule's abstract
 * binds takes the view model and returns it typed as ViewModel, and KeyModule.provide returns true
 * unconditionally.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import androidx.lifecycle.ViewModel;

public final class FeedbackAndSupportRepairDialogViewModel_HiltModules {
  private FeedbackAndSupportRepairDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackAndSupportRepairDialogViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
