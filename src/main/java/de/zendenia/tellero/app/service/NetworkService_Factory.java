/*
 * Dagger factory that builds a new NetworkService from the provided context on every get() call.
 * Nothing is cached, so each call also starts a new connectivity subscription.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkService_Factory implements Factory<NetworkService> {
  private final Provider<Context> contextProvider;

  public NetworkService_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkService get() {  
    return new NetworkService(contextProvider.get());
  }

  public static Factory<NetworkService> create(Provider<Context> contextProvider) {  
    return new NetworkService_Factory(contextProvider);
  }
}
