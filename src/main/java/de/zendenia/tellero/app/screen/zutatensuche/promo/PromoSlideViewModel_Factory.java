/*
 * Produces PromoSlideViewModel instances for Dagger. get constructs a new view model and runs the
 * supplied members injector on it before returning it, so each call yields a fresh object.
 */
package de.zendenia.tellero.app.screen.zutatensuche.promo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public  final class PromoSlideViewModel_Factory implements Factory<PromoSlideViewModel> {
  private final MembersInjector<PromoSlideViewModel> promoSlideViewModelMembersInjector;

  public PromoSlideViewModel_Factory(MembersInjector<PromoSlideViewModel> promoSlideViewModelMembersInjector) {  
    this.promoSlideViewModelMembersInjector = promoSlideViewModelMembersInjector;
  }

  @Override
  public PromoSlideViewModel get() {  
    return (PromoSlideViewModel) MembersInjectors.injectMembers(
        promoSlideViewModelMembersInjector, new PromoSlideViewModel());
  }

  /**
   * Static entry point matching the constructor; it returns the factory typed as its Factory
   * interface.
   */
  public static Factory<PromoSlideViewModel> create(MembersInjector<PromoSlideViewModel> promoSlideViewModelMembersInjector) {      
      return new PromoSlideViewModel_Factory(promoSlideViewModelMembersInjector);
  }
}
