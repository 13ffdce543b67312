/*
 * Dagger factory that creates a new CKGDPRUtil from the context provider's current value on every
 * get() call. create() is the static way to obtain the factory.
 */
package de.zendenia.tellero.app.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CKGDPRUtil_Factory implements Factory<CKGDPRUtil> {
  private final Provider<Context> contextProvider;

  public CKGDPRUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CKGDPRUtil get() {
    return new CKGDPRUtil(contextProvider.get());
  }

  public static Factory<CKGDPRUtil> create(Provider<Context> contextProvider) {
    return new CKGDPRUtil_Factory(contextProvider);
  }
}
