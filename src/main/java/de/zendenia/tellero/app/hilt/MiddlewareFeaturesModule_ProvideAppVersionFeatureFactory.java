/*
 * Supplies an IAppVersionFeature for dependency injection by handing a resolved ResourcesService
 * to the module's provideAppVersionFeature. get resolves the service from its provider on each
 * call and delegates to the static provideAppVersionFeature. That static method can also be called
 * directly with ready instances.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IAppVersionFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class MiddlewareFeaturesModule_ProvideAppVersionFeatureFactory implements Provider<IAppVersionFeature> {
  private final MiddlewareFeaturesModule module;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public MiddlewareFeaturesModule_ProvideAppVersionFeatureFactory(MiddlewareFeaturesModule module,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public IAppVersionFeature get() {
    return provideAppVersionFeature(module, resourcesServiceProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideAppVersionFeatureFactory create(
      MiddlewareFeaturesModule module, javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new MiddlewareFeaturesModule_ProvideAppVersionFeatureFactory(module, resourcesServiceProvider);
  }

  public static IAppVersionFeature provideAppVersionFeature(MiddlewareFeaturesModule instance,
      ResourcesService resourcesService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionFeature(resourcesService));
  }
}
