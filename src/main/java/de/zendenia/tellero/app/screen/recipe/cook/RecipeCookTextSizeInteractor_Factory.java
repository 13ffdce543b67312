/*
 * Dagger Factory for RecipeCookTextSizeInteractor. Each get call builds a new interactor from the
 * PreferencesService the provider returns, and that constructor subscribes to the text-size
 * preference straight away. create wraps a provider in a new factory.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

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
    return new RecipeCookTextSizeInteractor(preferencesProvider.get());
  }

  public static Factory<RecipeCookTextSizeInteractor> create(
      Provider<PreferencesService> preferencesProvider) {
    return new RecipeCookTextSizeInteractor_Factory(preferencesProvider);
  }
}
