/*
 * Builds RezeptTrackingMiddleware from a general TrackingInteractor provider and a partner-recipe
 * tracking provider. Both are resolved only inside get(), so each call yields a new middleware
 * wired to whatever instances the providers return at that moment.
 */
package de.zendenia.tellero.app.redux.rezept;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class RezeptTrackingMiddleware_Factory implements Factory<RezeptTrackingMiddleware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  public RezeptTrackingMiddleware_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.partnerRecipeTrackingInteractorProvider = partnerRecipeTrackingInteractorProvider;
  }

  @Override
  public RezeptTrackingMiddleware get() {
    // The general tracking interactor is resolved first, then the partner one; an exception from
    // either means no middleware is built.
    return new RezeptTrackingMiddleware(
        trackingInteractorProvider.get(), partnerRecipeTrackingInteractorProvider.get());
  }

  /**
   * Only wraps the two providers; no instance is created until get().
   */
  public static Factory<RezeptTrackingMiddleware> create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider) {
    return new RezeptTrackingMiddleware_Factory(
        trackingInteractorProvider, partnerRecipeTrackingInteractorProvider);
  }
}
