/*
 * Builds SmartfeedSupport instances for Dagger from two providers, one for the URL-open interactor
 * and one for the resources service.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.smartfeed;

import dagger.internal.Factory;

import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.ResourcesService;

import javax.inject.Provider;

public final class SmartfeedSupport_Factory implements Factory<SmartfeedSupport> {
  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public SmartfeedSupport_Factory(Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  /**
   * Each call asks both providers afresh and passes their results to the constructor with the
   * interactor first; whether the values are shared depends on how those providers are bound.
   */
  @Override
  public SmartfeedSupport get() {
    return new SmartfeedSupport(urlOpenInteractorProvider.get(), resourcesServiceProvider.get());
  }

  public static Factory<SmartfeedSupport> create(
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new SmartfeedSupport_Factory(urlOpenInteractorProvider, resourcesServiceProvider);
  }
}
