/*
 * Sets the viewModelFactory field of a ReduxDialogFragment from a BaseViewModelFactory provider.
 * create builds the injector once, and injectMembers then runs for each fragment instance, reading
 * the provider at injection time.
 */
package de.zendenia.tellero.app.screen.common;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReduxDialogFragment_MembersInjector<V extends ReduxViewModel<?>, B extends ViewDataBinding>
    implements MembersInjector<ReduxDialogFragment<V, B>> {
  private final Provider<BaseViewModelFactory> viewModelFactoryProvider;

  public ReduxDialogFragment_MembersInjector(
      Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <V extends ReduxViewModel<?>, B extends ViewDataBinding>
      MembersInjector<ReduxDialogFragment<V, B>> create(
          Provider<BaseViewModelFactory> viewModelFactoryProvider) {
    return new ReduxDialogFragment_MembersInjector<V, B>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReduxDialogFragment<V, B> instance) {
    // Rejects a null fragment with a NullPointerException instead of silently leaving the field
    // unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
