/*
 * Dagger factory for ZutatensuchePromoViewModel. get asks the provider for a ContextProvider,
 * passes it to the constructor, and then runs the members injector on the new view model. Each
 * call builds a new view model and fetches the ContextProvider again.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public  final class ZutatensuchePromoViewModel_Factory implements Factory<ZutatensuchePromoViewModel> {
  private final MembersInjector<ZutatensuchePromoViewModel> zutatensuchePromoViewModelMembersInjector;

  /**
   * Queried on every get, so the provider's own scoping decides whether view models share one
   * ContextProvider.
   */
  private final Provider<ContextProvider> contextProvider;

  public ZutatensuchePromoViewModel_Factory(MembersInjector<ZutatensuchePromoViewModel> zutatensuchePromoViewModelMembersInjector, Provider<ContextProvider> contextProvider) {  
    this.zutatensuchePromoViewModelMembersInjector = zutatensuchePromoViewModelMembersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZutatensuchePromoViewModel get() {  
    return (ZutatensuchePromoViewModel) MembersInjectors.injectMembers(
        zutatensuchePromoViewModelMembersInjector, new ZutatensuchePromoViewModel(contextProvider.get()));
  }

  public static Factory<ZutatensuchePromoViewModel> create(MembersInjector<ZutatensuchePromoViewModel> zutatensuchePromoViewModelMembersInjector, Provider<ContextProvider> contextProvider) {      
      return new ZutatensuchePromoViewModel_Factory(zutatensuchePromoViewModelMembersInjector, contextProvider);
  }
}
