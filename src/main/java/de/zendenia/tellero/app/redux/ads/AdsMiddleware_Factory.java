/*
 * Builds AdsMiddleware from five injected providers: a CoroutineContextProvider, an
 * IInterstitialFeature, an IOutbrainFeature, a BiddingPartnerService and a TrackingInteractor. get
 * resolves all five and passes them to the constructor. create only wraps the providers into a
 * factory, and newInstance bypasses providers when the caller already has the values.
 */
package de.zendenia.tellero.app.redux.ads;

import dagger.internal.Provider;

import de.tellero.foundation.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.redux.features.interfaces.IInterstitialFeature;
import de.zendenia.tellero.app.redux.features.interfaces.IOutbrainFeature;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public final class AdsMiddleware_Factory implements Provider<AdsMiddleware> {
  /**
   * Despite its name, this holds a javax.inject.Provider of CoroutineContextProvider, so calling
   * get() on it yields the CoroutineContextProvider object itself, not a coroutine context.
   */
  private final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  private final javax.inject.Provider<IInterstitialFeature> interstitialFeatureProvider;

  private final javax.inject.Provider<IOutbrainFeature> outbrainFeatureProvider;

  private final javax.inject.Provider<BiddingPartnerService> biddingPartnerServiceProvider;

  private final javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;

  public AdsMiddleware_Factory(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IInterstitialFeature> interstitialFeatureProvider,
      javax.inject.Provider<IOutbrainFeature> outbrainFeatureProvider,
      javax.inject.Provider<BiddingPartnerService> biddingPartnerServiceProvider,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.interstitialFeatureProvider = interstitialFeatureProvider;
    this.outbrainFeatureProvider = outbrainFeatureProvider;
    this.biddingPartnerServiceProvider = biddingPartnerServiceProvider;
    this.trackingInteractorProvider = trackingInteractorProvider;
  }

  @Override
  public AdsMiddleware get() {
    // All five providers are resolved on every call in constructor parameter order, so each get
    // returns a new AdsMiddleware, and any provider that builds fresh objects does so each time.
    return new AdsMiddleware(coroutineContextProvider.get(), interstitialFeatureProvider.get(),
        outbrainFeatureProvider.get(), biddingPartnerServiceProvider.get(), trackingInteractorProvider.get());
  }

  public static AdsMiddleware_Factory create(
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<IInterstitialFeature> interstitialFeatureProvider,
      javax.inject.Provider<IOutbrainFeature> outbrainFeatureProvider,
      javax.inject.Provider<BiddingPartnerService> biddingPartnerServiceProvider,
      javax.inject.Provider<TrackingInteractor> trackingInteractorProvider) {
    // Nothing is resolved here, so a provider that fails only shows it when get is first called on
    // the returned factory.
    return new AdsMiddleware_Factory(coroutineContextProvider, interstitialFeatureProvider, outbrainFeatureProvider, biddingPartnerServiceProvider, trackingInteractorProvider);
  }

  /** Proxies {@link AdsMiddleware#AdsMiddleware(CoroutineContextProvider, IInterstitialFeature, IOutbrainFeature, BiddingPartnerService, TrackingInteractor)}. */
  public static AdsMiddleware newInstance(CoroutineContextProvider coroutineContextProvider,
      IInterstitialFeature interstitialFeature, IOutbrainFeature outbrainFeature,
      BiddingPartnerService biddingPartnerService, TrackingInteractor trackingInteractor) {
    return new AdsMiddleware(coroutineContextProvider, interstitialFeature, outbrainFeature, biddingPartnerService, trackingInteractor);
  }
}
