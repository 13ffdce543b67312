/*
 * Dagger factory for FirebaseService that takes the application context and the preferences from
 * providers.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FirebaseService_Factory implements Factory<FirebaseService> {
  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public FirebaseService_Factory(Provider<Context> appContextProvider, Provider<PreferencesService> preferencesServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public FirebaseService get() {
    // Every call builds a new service, which calls FirebaseApp.initializeApp again and opens
    // another preference subscription.
    return new FirebaseService(appContextProvider.get(), preferencesServiceProvider.get());
  }

  /**
   * Stores the providers only, and nothing is created until get() is called.
   */
  public static Factory<FirebaseService> create(Provider<Context> appContextProvider, Provider<PreferencesService> preferencesServiceProvider) {
    return new FirebaseService_Factory(appContextProvider, preferencesServiceProvider);
  }
}
