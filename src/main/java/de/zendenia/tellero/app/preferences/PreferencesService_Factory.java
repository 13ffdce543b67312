/*
 * Creates a new PreferencesService per get() from the Context the held provider returns; create()
 * is a static equivalent of the constructor, and no Context is fetched before get().
 */
package de.zendenia.tellero.app.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesService_Factory implements Factory<PreferencesService> {
  private final Provider<Context> appContextProvider;

  public PreferencesService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PreferencesService get() {
    return new PreferencesService(appContextProvider.get());
  }

  public static Factory<PreferencesService> create(Provider<Context> appContextProvider) {
    return new PreferencesService_Factory(appContextProvider);
  }
}
