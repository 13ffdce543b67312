/*
 * Dependency-injection factory for RecipeOfTheDayNotificationService, fed by a single
 * PreferencesService provider.
 */
package de.zendenia.tellero.app.push.recipeoftheday;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class RecipeOfTheDayNotificationService_Factory implements Factory<RecipeOfTheDayNotificationService> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  public RecipeOfTheDayNotificationService_Factory(
      Provider<PreferencesService> preferencesServiceProvider) {
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public RecipeOfTheDayNotificationService get() {
    // Every call builds a new service, and its constructor immediately runs the check that may
    // enqueue the daily recipe job, so get() has that side effect each time.
    return new RecipeOfTheDayNotificationService(preferencesServiceProvider.get());
  }

  public static Factory<RecipeOfTheDayNotificationService> create(
      Provider<PreferencesService> preferencesServiceProvider) {
    return new RecipeOfTheDayNotificationService_Factory(preferencesServiceProvider);
  }
}
