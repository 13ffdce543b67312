/*
 * Builds a FirstAppLaunchInteractor from the preferences provider, resolving that provider again
 * on every get call.
 */
package de.zendenia.tellero.app.screen.home;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FirstAppLaunchInteractor_Factory implements Factory<FirstAppLaunchInteractor> {
  private final Provider<PreferencesService> preferencesProvider;

  public FirstAppLaunchInteractor_Factory(Provider<PreferencesService> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FirstAppLaunchInteractor get() {
    return new FirstAppLaunchInteractor(
        preferencesProvider.get()
    );
  }

  public static Factory<FirstAppLaunchInteractor> create(
      Provider<PreferencesService> preferencesProvider
  ) {
    return new FirstAppLaunchInteractor_Factory(preferencesProvider);
  }
}
