/*
 * Builds ProTeaserViewModel instances for Dagger. Each get() takes a ContextProvider from its
 * provider, constructs the view model, applies the members injector and returns that same
 * instance. create is a static shortcut to the constructor.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class ProTeaserViewModel_Factory implements Factory<ProTeaserViewModel> {
  private final MembersInjector<ProTeaserViewModel> proTeaserViewModelMembersInjector;

  private final Provider<ContextProvider> contextProvider;

  public ProTeaserViewModel_Factory(
      MembersInjector<ProTeaserViewModel> proTeaserViewModelMembersInjector,
      Provider<ContextProvider> contextProvider) {
    this.proTeaserViewModelMembersInjector = proTeaserViewModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProTeaserViewModel get() {
    // Unlike the promo factory, the view model returned here has no command subscriptions yet,
    // because those are made in onViewModelCreated.
    return MembersInjectors.injectMembers(
        proTeaserViewModelMembersInjector, new ProTeaserViewModel(contextProvider.get()));
  }

  public static Factory<ProTeaserViewModel> create(
      MembersInjector<ProTeaserViewModel> proTeaserViewModelMembersInjector,
      Provider<ContextProvider> contextProvider) {
    return new ProTeaserViewModel_Factory(proTeaserViewModelMembersInjector, contextProvider);
  }
}
