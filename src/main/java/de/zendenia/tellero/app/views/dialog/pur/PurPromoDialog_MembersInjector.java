/*
 * Fills the viewModelFactory field of a PurPromoDialog from a provider. The dialog is expected to
 * use that factory afterwards to obtain its view model.
 */
package de.zendenia.tellero.app.views.dialog.pur;

import dagger.MembersInjector;

import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class PurPromoDialog_MembersInjector implements MembersInjector<PurPromoDialog> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public PurPromoDialog_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PurPromoDialog> create(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new PurPromoDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PurPromoDialog instance) {
    // A null dialog fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, so the field must stay visible within the package. Each call asks
    // the provider again.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
