/*
 * Builds a PrivacySettingsViewModel on every get() call. It takes one instance from each of the
 * five providers, passes them to the constructor in the declared order, then runs the members
 * injector on the new object before returning it. create is a static shortcut for the constructor.
 * Providers are only stored at construction and are not resolved until get().
 */
package de.zendenia.tellero.app.screen.settings.privacy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

import javax.inject.Provider;

public final class PrivacySettingsViewModel_Factory
    implements Factory<PrivacySettingsViewModel> {

  /**
   * Applied after construction to fill any injected fields of the view model. The constructor
   * arguments alone do not cover these.
   */
  private final MembersInjector<PrivacySettingsViewModel> privacySettingsViewModelMembersInjector;

  private final Provider<TrackingInteractor> trackingProvider;

  private final Provider<PreferencesService> preferencesProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private final Provider<HtmlArchiveInteractor> htmlArchiveInteractorProvider;

  public PrivacySettingsViewModel_Factory(
      MembersInjector<PrivacySettingsViewModel> privacySettingsViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<HtmlArchiveInteractor> htmlArchiveInteractorProvider) {
    this.privacySettingsViewModelMembersInjector = privacySettingsViewModelMembersInjector;
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.urlOpenInteractorProvider = urlOpenInteractorProvider;
    this.htmlArchiveInteractorProvider = htmlArchiveInteractorProvider;
  }

  @Override
  public PrivacySettingsViewModel get() {
    // The providers are queried in argument order: tracking, preferences, network, URL opener,
    // archive. Whether each call yields a new or a shared instance depends on the provider's
    // binding, not on this factory.
    return MembersInjectors.injectMembers(
        privacySettingsViewModelMembersInjector,
        new PrivacySettingsViewModel(
            trackingProvider.get(),
            preferencesProvider.get(),
            networkServiceProvider.get(),
            urlOpenInteractorProvider.get(),
            htmlArchiveInteractorProvider.get()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments. It returns the factory typed as
   * the Factory interface.
   */
  public static Factory<PrivacySettingsViewModel> create(
      MembersInjector<PrivacySettingsViewModel> privacySettingsViewModelMembersInjector,
      Provider<TrackingInteractor> trackingProvider,
      Provider<PreferencesService> preferencesProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<UrlOpenInteractor> urlOpenInteractorProvider,
      Provider<HtmlArchiveInteractor> htmlArchiveInteractorProvider) {
    return new PrivacySettingsViewModel_Factory(
        privacySettingsViewModelMembersInjector,
        trackingProvider,
        preferencesProvider,
        networkServiceProvider,
        urlOpenInteractorProvider,
        htmlArchiveInteractorProvider);
  }
}
