/*
 * Dagger factory for RegisterPromoViewModel. get builds a new instance from the current
 * RemoteConfigService provided, then runs member injection on it. Every call therefore yields a
 * distinct, fully injected view model. create is the static entry point that wires in the members
 * injector and the service provider.
 */
package de.zendenia.tellero.app.views.registerpromo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.zendenia.tellero.app.firebase.RemoteConfigService;

import javax.inject.Provider;

public final class RegisterPromoViewModel_Factory implements Factory<RegisterPromoViewModel> {
  private final MembersInjector<RegisterPromoViewModel> registerPromoViewModelMembersInjector;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  public RegisterPromoViewModel_Factory(
      MembersInjector<RegisterPromoViewModel> registerPromoViewModelMembersInjector,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.registerPromoViewModelMembersInjector = registerPromoViewModelMembersInjector;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  @Override
  public RegisterPromoViewModel get() {
    // Constructor injection happens first and member injection second, so injected fields are set
    // only after the constructor has run.
    return MembersInjectors.injectMembers(
        registerPromoViewModelMembersInjector,
        new RegisterPromoViewModel(remoteConfigServiceProvider.get()));
  }

  public static Factory<RegisterPromoViewModel> create(
      MembersInjector<RegisterPromoViewModel> registerPromoViewModelMembersInjector,
      Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new RegisterPromoViewModel_Factory(
        registerPromoViewModelMembersInjector, remoteConfigServiceProvider);
  }
}
