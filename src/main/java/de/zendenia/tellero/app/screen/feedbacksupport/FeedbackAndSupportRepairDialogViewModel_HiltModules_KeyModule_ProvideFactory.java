/*
 * Wraps the repair dialog's KeyModule.provide, which always returns true, as a Dagger
 * Provider<Boolean>. get boxes the result of the static provide, and create always returns the
 * single instance held in InstanceHolder.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import dagger.internal.Provider;

public final class FeedbackAndSupportRepairDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackAndSupportRepairDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackAndSupportRepairDialogViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on the first access to INSTANCE, so the instance is built
   * once, lazily, and every caller shares it.
   */
  private static final class InstanceHolder {
    private static final FeedbackAndSupportRepairDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackAndSupportRepairDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
