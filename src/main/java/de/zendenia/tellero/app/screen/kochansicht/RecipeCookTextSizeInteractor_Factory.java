/*
 * Builds a RecipeCookTextSizeInteractor on request, taking its PreferencesService from the
 * injected provider at that moment.
 */
package de.zendenia.tellero.app.screen.kochansicht;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class RecipeCookTextSizeInteractor_Factory implements Factory<RecipeCookTextSizeInteractor> {
  private final Provider<PreferencesService> preferencesProvider;

  public RecipeCookTextSizeInteractor_Factory(Provider<PreferencesService> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RecipeCookTextSizeInteractor get() {
    // Each call creates a new interactor, and its constructor subscribes to the preference
    // straight away.
    return new RecipeCookTextSizeInteractor(preferencesProvider.get());
  }

  /**
   * A static shortcut for the constructor, so callers can hold the result as a plain Factory.
   */
  public static Factory<RecipeCookTextSizeInteractor> create(
      Provider<PreferencesService> preferencesProvider) {
    return new RecipeCookTextSizeInteractor_Factory(preferencesProvider);
  }
}
