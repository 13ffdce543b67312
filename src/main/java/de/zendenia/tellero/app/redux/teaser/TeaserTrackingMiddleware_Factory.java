/*
 * Supplies TeaserTrackingMiddleware objects, each built from a TrackingInteractor obtained through
 * a stored provider at the moment get() runs.
 */
package de.zendenia.tellero.app.redux.teaser;

import javax.inject.Provider;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeaserTrackingMiddleware_Factory implements dagger.internal.Provider<TeaserTrackingMiddleware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public TeaserTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public TeaserTrackingMiddleware get() {
    // No instance is kept here. Two calls to get() give two separate middleware objects, even if
    // the provider returns the same interactor both times.
    return newInstance(trackingInteractorProvider.get());
  }

  public static TeaserTrackingMiddleware_Factory create(
      Provider<TrackingInteractor> trackingInteractorProvider) {
    return new TeaserTrackingMiddleware_Factory(trackingInteractorProvider);
  }

  public static TeaserTrackingMiddleware newInstance(TrackingInteractor trackingInteractor) {
    return new TeaserTrackingMiddleware(trackingInteractor);
  }
}
