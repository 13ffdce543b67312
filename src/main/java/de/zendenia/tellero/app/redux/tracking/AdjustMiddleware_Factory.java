/*
 * Assembles AdjustMiddleware from three collaborators: the tracking interactor, the AdjustModule
 * and the RealTrackingService. The providers are stored at construction and only queried when
 * get() is called, so building the factory itself touches none of the dependencies. newInstance
 * does the actual constructor call and can also be used directly with ready objects.
 */
package de.zendenia.tellero.app.redux.tracking;

import javax.inject.Provider;

import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.adjust.AdjustModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustMiddleware_Factory implements dagger.internal.Provider<AdjustMiddleware> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  private final Provider<AdjustModule> adjustModuleProvider;

  private final Provider<RealTrackingService> realTrackingServiceProvider;

  public AdjustMiddleware_Factory(Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<AdjustModule> adjustModuleProvider,
      Provider<RealTrackingService> realTrackingServiceProvider) {
    this.trackingInteractorProvider = trackingInteractorProvider;
    this.adjustModuleProvider = adjustModuleProvider;
    this.realTrackingServiceProvider = realTrackingServiceProvider;
  }

  @Override
  public AdjustMiddleware get() {
    // Dependencies are resolved left to right in constructor order, so any side effects of the
    // providers happen in that sequence on every call. A failure in a later provider leaves the
    // earlier ones already resolved.
    return newInstance(trackingInteractorProvider.get(), adjustModuleProvider.get(), realTrackingServiceProvider.get());
  }

  public static AdjustMiddleware_Factory create(
      Provider<TrackingInteractor> trackingInteractorProvider,
      Provider<AdjustModule> adjustModuleProvider,
      Provider<RealTrackingService> realTrackingServiceProvider) {
    return new AdjustMiddleware_Factory(trackingInteractorProvider, adjustModuleProvider, realTrackingServiceProvider);
  }

  public static AdjustMiddleware newInstance(TrackingInteractor trackingInteractor,
      AdjustModule adjustModule, RealTrackingService realTrackingService) {
    return new AdjustMiddleware(trackingInteractor, adjustModule, realTrackingService);
  }
}
