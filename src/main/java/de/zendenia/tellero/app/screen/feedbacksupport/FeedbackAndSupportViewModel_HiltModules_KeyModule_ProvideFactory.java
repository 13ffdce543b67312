/*
 * Exposes the feedback screen's KeyModule.provide, always true, as a Dagger Provider<Boolean>.
 * create returns one shared instance from InstanceHolder, and get boxes the static provide result.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import dagger.internal.Provider;

public final class FeedbackAndSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackAndSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackAndSupportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on the first create call and never again, so repeated create calls
   * return the same object.
   */
  private static final class InstanceHolder {
    private static final FeedbackAndSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackAndSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
