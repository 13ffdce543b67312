/*
 * Fills the two injected fields of a FeedbackAndSupportActivity for Dagger: the view-model factory
 * and the Raclette instance. The providers given to create or the constructor are kept unchanged.
 * Each injectMembers call asks both providers for a value and writes it straight into the
 * activity's fields, so those fields cannot be private. Whether a call yields a shared or a new
 * instance depends on how the providers are scoped.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;

import javax.inject.Provider;

public final class FeedbackAndSupportActivity_MembersInjector
    implements MembersInjector<FeedbackAndSupportActivity> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;
  private final Provider<Raclette> racletteProvider;

  public FeedbackAndSupportActivity_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static MembersInjector<FeedbackAndSupportActivity> create(
      Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    return new FeedbackAndSupportActivity_MembersInjector(
        viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(FeedbackAndSupportActivity instance) {
    // A null activity fails fast, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
