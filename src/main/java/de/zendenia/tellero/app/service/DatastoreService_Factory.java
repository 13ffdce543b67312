/*
 * Dagger factory that builds a new DatastoreService from the provided ApiService on each get()
 * call, so each instance has its own cache and loading flag.
 */
package de.zendenia.tellero.app.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatastoreService_Factory implements Factory<DatastoreService> {
  private final Provider<ApiService> apiServiceProvider;

  public DatastoreService_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DatastoreService get() {
    return new DatastoreService(apiServiceProvider.get());
  }

  public static Factory<DatastoreService> create(Provider<ApiService> apiServiceProvider) {
    return new DatastoreService_Factory(apiServiceProvider);
  }
}
