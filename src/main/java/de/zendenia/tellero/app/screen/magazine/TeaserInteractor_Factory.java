/*
 * Supplies TeaserInteractor to the Dagger graph by combining one ApiService and one
 * DatastoreService taken from its providers.
 */
package de.zendenia.tellero.app.screen.magazine;

import dagger.internal.Factory;

import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatastoreService;

import javax.inject.Provider;

public final class TeaserInteractor_Factory implements Factory<TeaserInteractor> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<DatastoreService> datastoreServiceProvider;

  public TeaserInteractor_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<DatastoreService> datastoreServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.datastoreServiceProvider = datastoreServiceProvider;
  }

  @Override
  public TeaserInteractor get() {  
    // Each call looks up both providers again and returns a new TeaserInteractor.
    return new TeaserInteractor(apiServiceProvider.get(), datastoreServiceProvider.get());
  }

  public static Factory<TeaserInteractor> create(
      Provider<ApiService> apiServiceProvider,
      Provider<DatastoreService> datastoreServiceProvider) {  
    return new TeaserInteractor_Factory(apiServiceProvider, datastoreServiceProvider);
  }
}
