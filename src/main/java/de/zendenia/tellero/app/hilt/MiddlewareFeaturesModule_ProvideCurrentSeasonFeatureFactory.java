/*
 * Dagger provider for ICurrentSeasonFeature, built from a ResourcesService rather than a Context:
 * get() resolves the service and passes it to provideCurrentSeasonFeature, which delegates to
 * MiddlewareFeaturesModule.INSTANCE.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class MiddlewareFeaturesModule_ProvideCurrentSeasonFeatureFactory implements Provider<ICurrentSeasonFeature> {
  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public MiddlewareFeaturesModule_ProvideCurrentSeasonFeatureFactory(
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ICurrentSeasonFeature get() {
    // The ResourcesService is looked up on every call, so whatever scoping its own provider
    // applies decides whether instances are shared.
    return provideCurrentSeasonFeature(resourcesServiceProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideCurrentSeasonFeatureFactory create(
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new MiddlewareFeaturesModule_ProvideCurrentSeasonFeatureFactory(resourcesServiceProvider);
  }

  public static ICurrentSeasonFeature provideCurrentSeasonFeature(ResourcesService resourcesService) {
    // A null feature from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideCurrentSeasonFeature(resourcesService));
  }
}
