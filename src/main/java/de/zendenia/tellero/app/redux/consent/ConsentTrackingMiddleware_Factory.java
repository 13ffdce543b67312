/*
 * Creates ConsentTrackingMiddleware for dependency injection from an Android Context and a
 * TrackingInteractor. create wraps the two providers in a new factory. get resolves both in
 * constructor order, and newInstance passes them to the middleware constructor.
 */
package de.zendenia.tellero.app.redux.consent;

import android.content.Context;

import dagger.internal.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class ConsentTrackingMiddleware_Factory implements Provider<ConsentTrackingMiddleware> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public ConsentTrackingMiddleware_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.contextProvider = contextProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  /**
   * Nothing is cached here: every call builds a new middleware and reads both providers again.
   */
  @Override
  public ConsentTrackingMiddleware get() {
    return newInstance(contextProvider.get(), trackingInteractorProvider.get());
  }

  public static ConsentTrackingMiddleware_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    return new ConsentTrackingMiddleware_Factory(contextProvider, trackingInteractorProvider);
  }

  /**
   * The argument order matches the middleware constructor, with the context first.
   */
  public static ConsentTrackingMiddleware newInstance(Context context,
      TrackingInteractor trackingInteractor) {
    return new ConsentTrackingMiddleware(context, trackingInteractor);
  }
}
