/*
 * Dagger provider for IFileStorageFeature: get() resolves a Context and passes it to
 * provideFileStorageFeature, which delegates to MiddlewareFeaturesModule.INSTANCE.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature;

public final class MiddlewareFeaturesModule_ProvideFileStorageFeatureFactory implements Provider<IFileStorageFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideFileStorageFeatureFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileStorageFeature get() {
    // The Context is looked up anew on each call and the feature is rebuilt by the module each
    // time.
    return provideFileStorageFeature(contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideFileStorageFeatureFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvideFileStorageFeatureFactory(contextProvider);
  }

  public static IFileStorageFeature provideFileStorageFeature(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideFileStorageFeature(context));
  }
}
