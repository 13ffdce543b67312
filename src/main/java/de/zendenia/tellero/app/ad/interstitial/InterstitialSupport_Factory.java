/*
 * Supplies InterstitialSupport instances for dependency injection. It keeps one Provider per
 * constructor argument. On every get() it asks each provider for a value and passes the results to
 * the InterstitialSupport constructor in that order. Nothing is cached here, so whether instances
 * are reused depends on the providers and the component that uses this factory.
 */
package de.zendenia.tellero.app.ad.interstitial;

import dagger.internal.Factory;

import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class InterstitialSupport_Factory implements Factory<InterstitialSupport> {
  private final Provider<ResourcesService> resourcesProvider;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AdFreeInteractor> adFreeInteractorProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public InterstitialSupport_Factory(
      Provider<ResourcesService> resourcesProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.adFreeInteractorProvider = adFreeInteractorProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public InterstitialSupport get() {
    return new InterstitialSupport(
        resourcesProvider.get(),
        preferencesProvider.get(),
        eventBusProvider.get(),
        adFreeInteractorProvider.get(),
        remoteConfigServiceProvider.get());
  }

  /**
   * Static equivalent of calling the constructor, with the result typed as the Factory interface.
   */
  public static Factory<InterstitialSupport> create(
      Provider<ResourcesService> resourcesProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AdFreeInteractor> adFreeInteractorProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new InterstitialSupport_Factory(
        resourcesProvider,
        preferencesProvider,
        eventBusProvider,
        adFreeInteractorProvider,
        remoteConfigServiceProvider);
  }
}
