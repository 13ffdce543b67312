/*
 * Provides the IAdvertisingIdFeature from MiddlewareFeaturesModule, passing it an Android Context;
 * get() resolves the Context from its provider and routes the call through the static
 * provideAdvertisingIdFeature, which rejects a null result.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IAdvertisingIdFeature;

public final class MiddlewareFeaturesModule_ProvideAdvertisingIdFeatureFactory implements Provider<IAdvertisingIdFeature> {
  private final MiddlewareFeaturesModule module;

  /**
   * Which Context arrives depends on the binding behind this provider; the factory just forwards
   * it to the module.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideAdvertisingIdFeatureFactory(
      MiddlewareFeaturesModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IAdvertisingIdFeature get() {
    return provideAdvertisingIdFeature(module, contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideAdvertisingIdFeatureFactory create(
      MiddlewareFeaturesModule module, javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvideAdvertisingIdFeatureFactory(module, contextProvider);
  }

  public static IAdvertisingIdFeature provideAdvertisingIdFeature(MiddlewareFeaturesModule instance,
      Context context) {
    // Throws if the module returns null, so injection sites never see a missing feature.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertisingIdFeature(context));
  }
}
