/*
 * Builds FacebookService instances from two providers, reading a fresh context and preferences
 * service on every get(). Each call constructs a new service, and since the constructor subscribes
 * to the ads preference, every instance adds its own subscription.
 */
package de.zendenia.tellero.app.service;

import android.content.Context;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FacebookService_Factory implements Factory<FacebookService> {
  private final Provider<Context> appContextProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public FacebookService_Factory(
      Provider<Context> appContextProvider, Provider<PreferencesService> preferencesServiceProvider) {
    this.appContextProvider = appContextProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public FacebookService get() {
    return new FacebookService(appContextProvider.get(), preferencesServiceProvider.get());
  }

  /**
   * Static shortcut for the constructor; the providers are only read later, when get() runs.
   */
  public static Factory<FacebookService> create(
      Provider<Context> appContextProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new FacebookService_Factory(appContextProvider, preferencesServiceProvider);
  }
}
