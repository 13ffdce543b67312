/*
 * Supplies FeedbackSupportTrackingMiddleware objects by taking a TrackingInteractor from an
 * injected provider and passing it to the middleware's constructor; create builds the factory and
 * get produces instances.
 */
package de.zendenia.tellero.app.redux.feedbacksupport;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class FeedbackSupportTrackingMiddleware_Factory implements Provider<FeedbackSupportTrackingMiddleware> {
  /**
   * This is read only inside get, so the interactor is resolved at each call, not when the factory
   * is built.
   */
  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public FeedbackSupportTrackingMiddleware_Factory(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public FeedbackSupportTrackingMiddleware get() {
    // Each call returns a new middleware, and the provider passed in decides whether the
    // interactor is shared.
    return newInstance(trackingInteractorProvider.get());
  }

  public static FeedbackSupportTrackingMiddleware_Factory create(
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new FeedbackSupportTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  public static FeedbackSupportTrackingMiddleware newInstance(
      TrackingInteractor trackingInteractor) {
    // Callers that already hold an interactor can use this to build the middleware without a
    // provider.
    return new FeedbackSupportTrackingMiddleware(trackingInteractor);
  }
}
