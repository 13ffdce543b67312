/*
 * Builds QrCodeFeature objects, which need no dependencies; get() makes a new one on each call.
 */
package de.zendenia.tellero.app.redux.features;

import dagger.internal.Provider;

public final class QrCodeFeature_Factory implements Provider<QrCodeFeature> {
  @Override
  public QrCodeFeature get() {
    return newInstance();
  }

  public static QrCodeFeature_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeFeature newInstance() {
    return new QrCodeFeature();
  }

  /**
   * The shared factory is not created until create() first touches this holder, and JVM class
   * initialization runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final QrCodeFeature_Factory INSTANCE = new QrCodeFeature_Factory();
  }
}
