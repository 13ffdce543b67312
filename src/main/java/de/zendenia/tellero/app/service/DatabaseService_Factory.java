/*
 * Dagger factory for DatabaseService that takes the context and the resources service from
 * providers.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseService_Factory implements Factory<DatabaseService> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public DatabaseService_Factory(Provider<Context> contextProvider, Provider<ResourcesService> resourcesServiceProvider) {
    this.contextProvider = contextProvider;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public DatabaseService get() {
    // Returns a new service on each call, and each service lazily opens its own session to the
    // same named database file.
    return new DatabaseService(contextProvider.get(), resourcesServiceProvider.get());
  }

  /**
   * Only stores the providers, and nothing is resolved here.
   */
  public static Factory<DatabaseService> create(Provider<Context> contextProvider, Provider<ResourcesService> resourcesServiceProvider) {
    return new DatabaseService_Factory(contextProvider, resourcesServiceProvider);
  }
}
