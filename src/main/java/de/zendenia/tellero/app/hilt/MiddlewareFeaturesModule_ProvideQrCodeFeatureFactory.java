/*
 * Supplies an IQrCodeFeature from MiddlewareFeaturesModule.INSTANCE.provideQrCodeFeature, which
 * takes no dependencies, so every caller of create gets the same shared factory instance.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.zendenia.tellero.app.redux.features.interfaces.IQrCodeFeature;

public final class MiddlewareFeaturesModule_ProvideQrCodeFeatureFactory implements Provider {
  @Override
  public IQrCodeFeature get() {
    return provideQrCodeFeature();
  }

  public static MiddlewareFeaturesModule_ProvideQrCodeFeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IQrCodeFeature provideQrCodeFeature() {
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideQrCodeFeature());
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the single
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MiddlewareFeaturesModule_ProvideQrCodeFeatureFactory INSTANCE = new MiddlewareFeaturesModule_ProvideQrCodeFeatureFactory();
  }
}
