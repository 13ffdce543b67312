/*
 * Dagger provider for ICookbookSyncCleanupFeature: get() resolves a Context and passes it through
 * provideCookbookSyncCleanupFeature to MiddlewareFeaturesModule.INSTANCE.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.ICookbookSyncCleanupFeature;

public final class MiddlewareFeaturesModule_ProvideCookbookSyncCleanupFeatureFactory implements Provider<ICookbookSyncCleanupFeature> {
  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideCookbookSyncCleanupFeatureFactory(
      javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ICookbookSyncCleanupFeature get() {
    // A fresh Context lookup happens on each call; this factory keeps no built instance.
    return provideCookbookSyncCleanupFeature(contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideCookbookSyncCleanupFeatureFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new MiddlewareFeaturesModule_ProvideCookbookSyncCleanupFeatureFactory(contextProvider);
  }

  public static ICookbookSyncCleanupFeature provideCookbookSyncCleanupFeature(Context context) {
    // The module's return value must not be null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideCookbookSyncCleanupFeature(context));
  }
}
