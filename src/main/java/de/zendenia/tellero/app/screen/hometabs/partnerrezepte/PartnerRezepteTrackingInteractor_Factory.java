/*
 * Dagger factory that builds a new PartnerRezepteTrackingInteractor on every get call, taking the
 * TrackingInteractor from its provider at that moment; create only wraps a provider into such a
 * factory.
 */
package de.zendenia.tellero.app.screen.hometabs.partnerrezepte;

import dagger.internal.Factory;

import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PartnerRezepteTrackingInteractor_Factory implements Factory<PartnerRezepteTrackingInteractor> {
  private final Provider<TrackingInteractor> trackingInteractorProvider;

  public PartnerRezepteTrackingInteractor_Factory(
      Provider<TrackingInteractor> trackingInteractorProvider) {  
    this.trackingInteractorProvider = trackingInteractorProvider;  
  }

  @Override
  public PartnerRezepteTrackingInteractor get() {    
    // The provider is queried on each call, so whether instances share one TrackingInteractor
    // depends on that provider's scope.
    return new PartnerRezepteTrackingInteractor(trackingInteractorProvider.get());  
  }

  public static Factory<PartnerRezepteTrackingInteractor> create(
      Provider<TrackingInteractor> trackingInteractorProvider) {    
      return new PartnerRezepteTrackingInteractor_Factory(trackingInteractorProvider);  
  }
}
