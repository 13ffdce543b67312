/*
 * Sets viewModelFactory on an existing RezeptDesTagesArchivFragment from its provider. A null
 * instance throws NullPointerException.
 */
package de.zendenia.tellero.app.screen.rezept_des_tages_archiv;

import dagger.MembersInjector;

import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class RezeptDesTagesArchivFragment_MembersInjector
    implements MembersInjector<RezeptDesTagesArchivFragment> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public RezeptDesTagesArchivFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RezeptDesTagesArchivFragment> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new RezeptDesTagesArchivFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Calls get on the provider once per injection, so whether fragments share one factory depends
   * on provider scope.
   */
  @Override
  public void injectMembers(RezeptDesTagesArchivFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
