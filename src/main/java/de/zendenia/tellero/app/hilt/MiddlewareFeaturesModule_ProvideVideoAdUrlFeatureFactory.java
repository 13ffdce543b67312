/*
 * Supplies an IVideoAdUrlFeature that the module builds from an Android Context and a
 * ResourcesService. create wraps the module and both providers. get resolves the Context first and
 * then the ResourcesService, in argument order, and passes both to the static
 * provideVideoAdUrlFeature. That static method can also be used with already-resolved instances,
 * and it rejects a null result from the module.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IVideoAdUrlFeature;
import de.zendenia.tellero.app.service.ResourcesService;

public final class MiddlewareFeaturesModule_ProvideVideoAdUrlFeatureFactory implements Provider<IVideoAdUrlFeature> {
  private final MiddlewareFeaturesModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ResourcesService> resourcesServiceProvider;

  public MiddlewareFeaturesModule_ProvideVideoAdUrlFeatureFactory(MiddlewareFeaturesModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public IVideoAdUrlFeature get() {
    // Both providers are queried on every call, so the result is not cached here. If either
    // provider throws, the module method is never reached.
    return provideVideoAdUrlFeature(module, contextProvider.get(), resourcesServiceProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideVideoAdUrlFeatureFactory create(
      MiddlewareFeaturesModule module, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ResourcesService> resourcesServiceProvider) {
    return new MiddlewareFeaturesModule_ProvideVideoAdUrlFeatureFactory(module, contextProvider, resourcesServiceProvider);
  }

  public static IVideoAdUrlFeature provideVideoAdUrlFeature(MiddlewareFeaturesModule instance,
      Context context, ResourcesService resourcesService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoAdUrlFeature(context, resourcesService));
  }
}
