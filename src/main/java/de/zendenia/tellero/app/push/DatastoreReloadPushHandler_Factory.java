/*
 * Dependency-injection factory for DatastoreReloadPushHandler, wrapping the provider of its only
 * dependency.
 */
package de.zendenia.tellero.app.push;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.DatastoreService;

import javax.inject.Provider;

public final class DatastoreReloadPushHandler_Factory implements Factory<DatastoreReloadPushHandler> {
  private final Provider<DatastoreService> datastoreServiceProvider;

  public DatastoreReloadPushHandler_Factory(Provider<DatastoreService> datastoreServiceProvider) {
    this.datastoreServiceProvider = datastoreServiceProvider;
  }

  @Override
  public DatastoreReloadPushHandler get() {
    // Creates a new handler per call, given whatever the DatastoreService provider returns at that
    // moment.
    return new DatastoreReloadPushHandler(datastoreServiceProvider.get());
  }

  public static Factory<DatastoreReloadPushHandler> create(Provider<DatastoreService> datastoreServiceProvider) {
    return new DatastoreReloadPushHandler_Factory(datastoreServiceProvider);
  }
}
