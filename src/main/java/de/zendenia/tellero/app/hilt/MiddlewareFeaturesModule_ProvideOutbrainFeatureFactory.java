/*
 * Builds a feature object from an Android Context through the module's provider method. get
 * resolves the Context from the injected provider and delegates to the static method. That method
 * runs the module method and rejects a null result.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IOutbrainFeature;

public final class MiddlewareFeaturesModule_ProvideOutbrainFeatureFactory implements Provider<IOutbrainFeature> {
  private final MiddlewareFeaturesModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideOutbrainFeatureFactory(MiddlewareFeaturesModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IOutbrainFeature get() {
    // Each invocation does a fresh Context lookup and a fresh module call; nothing is stored
    // between calls.
    return provideOutbrainFeature(module, contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideOutbrainFeatureFactory create(
      MiddlewareFeaturesModule module, javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvideOutbrainFeatureFactory(module, contextProvider);
  }

  public static IOutbrainFeature provideOutbrainFeature(MiddlewareFeaturesModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideOutbrainFeature(context));
  }
}
