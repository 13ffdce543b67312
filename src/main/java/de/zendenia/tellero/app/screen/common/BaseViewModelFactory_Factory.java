/*
 * Dagger factory that builds a new BaseViewModelFactory on each get(), handing it the map from
 * view-model classes to their providers.
 */
package de.zendenia.tellero.app.screen.common;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class BaseViewModelFactory_Factory implements Factory<BaseViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public BaseViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public BaseViewModelFactory get() {
    // The map is fetched from creatorsProvider at every get(), not when this factory is built.
    return new BaseViewModelFactory(creatorsProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static Factory<BaseViewModelFactory> create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new BaseViewModelFactory_Factory(creatorsProvider);
  }
}
