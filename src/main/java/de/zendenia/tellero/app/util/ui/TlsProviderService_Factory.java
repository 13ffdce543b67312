/*
 * Dagger factory whose get() builds a new TlsProviderService on each call, while create() returns
 * the single shared factory instance.
 */
package de.zendenia.tellero.app.util.ui;

import dagger.internal.Factory;

public final class TlsProviderService_Factory implements Factory<TlsProviderService> {
  private static final TlsProviderService_Factory INSTANCE = new TlsProviderService_Factory();

  @Override
  public TlsProviderService get() {
    return new TlsProviderService();
  }

  public static Factory<TlsProviderService> create() {
    return INSTANCE;
  }
}
