/*
 * Fills the injectable fields of a ReduxActivity. A Dagger component builds this injector through
 * create with two providers, and injectMembers later reads one value from each provider and
 * assigns it straight to the activity's viewModelFactory and raclette fields.
 */
package de.zendenia.tellero.app.screen.common;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import de.tellero.raclette.Raclette;

import javax.inject.Provider;

public final class ReduxActivity_MembersInjector<V extends ReduxViewModel<?>, B extends ViewDataBinding>
    implements MembersInjector<ReduxActivity<V, B>> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  private final Provider<Raclette> racletteProvider;

  public ReduxActivity_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider,
      Provider<Raclette> racletteProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.racletteProvider = racletteProvider;
  }

  public static <V extends ReduxViewModel<?>, B extends ViewDataBinding>
      MembersInjector<ReduxActivity<V, B>> create(
          Provider<BaseViewModelFactory> viewModelFactoryProvider,
          Provider<Raclette> racletteProvider) {
    return new ReduxActivity_MembersInjector<V, B>(viewModelFactoryProvider, racletteProvider);
  }

  @Override
  public void injectMembers(ReduxActivity<V, B> instance) {
    // A null target fails at once with a NullPointerException, before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call returns whatever the provider yields, so whether activities share one instance
    // depends on that provider's binding.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.raclette = racletteProvider.get();
  }
}
