/*
 * Dagger provider for IPreferencesFeature: get() resolves a Context and passes it to
 * providePreferencesFeature, which delegates to MiddlewareFeaturesModule.INSTANCE.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature;

public final class MiddlewareFeaturesModule_ProvidePreferencesFeatureFactory implements Provider<IPreferencesFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvidePreferencesFeatureFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IPreferencesFeature get() {
    // Each call performs a new Context lookup and asks the module for a new feature.
    return providePreferencesFeature(contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvidePreferencesFeatureFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvidePreferencesFeatureFactory(contextProvider);
  }

  public static IPreferencesFeature providePreferencesFeature(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.providePreferencesFeature(context));
  }
}
