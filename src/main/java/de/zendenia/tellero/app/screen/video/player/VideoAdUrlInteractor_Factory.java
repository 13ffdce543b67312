/*
 * Supplies VideoAdUrlInteractor instances for Dagger and holds one Provider for each constructor
 * dependency. Each get call asks every provider for a value and builds a new interactor, so
 * whether dependencies are shared depends on the providers' scopes, not on this class. The static
 * create method only wraps the four providers.
 */
package de.zendenia.tellero.app.screen.video.player;

import dagger.internal.Factory;

import de.zendenia.tellero.app.ad.AdvertisingIdInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.CKGDPRUtil;

import javax.inject.Provider;

public final class VideoAdUrlInteractor_Factory implements Factory<VideoAdUrlInteractor> {
  /**
   * Providers are kept instead of values, so each get call resolves them again.
   */
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<PreferencesService> preferencesServiceProvider;
  private final Provider<AdvertisingIdInteractor> advertisingIdInteractorProvider;
  private final Provider<CKGDPRUtil> ckgdprUtilProvider;

  public VideoAdUrlInteractor_Factory(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AdvertisingIdInteractor> advertisingIdInteractorProvider,
      Provider<CKGDPRUtil> ckgdprUtilProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.advertisingIdInteractorProvider = advertisingIdInteractorProvider;
    this.ckgdprUtilProvider = ckgdprUtilProvider;
  }

  @Override
  public VideoAdUrlInteractor get() {
    // Arguments go in constructor order: resources, preferences, advertising id interactor, then
    // ckgdprUtil. Adding a dependency to the interactor needs a matching provider and argument
    // here.
    return new VideoAdUrlInteractor(
        resourcesServiceProvider.get(),
        preferencesServiceProvider.get(),
        advertisingIdInteractorProvider.get(),
        ckgdprUtilProvider.get());
  }

  public static Factory<VideoAdUrlInteractor> create(
      Provider<ResourcesService> resourcesServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider,
      Provider<AdvertisingIdInteractor> advertisingIdInteractorProvider,
      Provider<CKGDPRUtil> ckgdprUtilProvider) {
    return new VideoAdUrlInteractor_Factory(
        resourcesServiceProvider,
        preferencesServiceProvider,
        advertisingIdInteractorProvider,
        ckgdprUtilProvider);
  }
}
