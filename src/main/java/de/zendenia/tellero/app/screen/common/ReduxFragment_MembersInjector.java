/*
 * Sets the viewModelFactory field of a ReduxFragment. create wraps a BaseViewModelFactory
 * provider, and every injectMembers call copies one provider result into the fragment passed in.
 */
package de.zendenia.tellero.app.screen.common;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReduxFragment_MembersInjector<V extends ReduxViewModel<?>, B extends ViewDataBinding>
    implements MembersInjector<ReduxFragment<V, B>> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ReduxFragment_MembersInjector(Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends ReduxViewModel<?>, B extends ViewDataBinding>
      MembersInjector<ReduxFragment<V, B>> create(
          Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ReduxFragment_MembersInjector<V, B>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReduxFragment<V, B> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked anew on each injection, so two fragments get the same factory only if
    // its binding hands out one instance.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
