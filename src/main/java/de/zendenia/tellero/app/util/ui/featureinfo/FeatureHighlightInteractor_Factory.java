/*
 * Dagger factory that builds a new FeatureHighlightInteractor on each get(). It takes the
 * PreferencesService from the injected provider at that moment, so the provider decides whether
 * instances are shared.
 */
package de.zendenia.tellero.app.util.ui.featureinfo;

import dagger.internal.Factory;

import de.zendenia.tellero.app.preferences.PreferencesService;

import javax.inject.Provider;

public final class FeatureHighlightInteractor_Factory implements Factory<FeatureHighlightInteractor> {
  private final Provider<PreferencesService> preferencesServiceProvider;

  public FeatureHighlightInteractor_Factory(Provider<PreferencesService> preferencesServiceProvider) {  
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public FeatureHighlightInteractor get() {  
    return new FeatureHighlightInteractor(preferencesServiceProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory; it does not call the
   * provider.
   */
  public static Factory<FeatureHighlightInteractor> create(Provider<PreferencesService> preferencesServiceProvider) {  
    return new FeatureHighlightInteractor_Factory(preferencesServiceProvider);
  }
}
