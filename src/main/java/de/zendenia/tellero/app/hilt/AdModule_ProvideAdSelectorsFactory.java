/*
 * Supplies an IAdsSelectorAdapter that needs nothing but the AdModule itself; get() and the static
 * provideAdSelectors both end in the module's provideAdSelectors call.
 */
package de.zendenia.tellero.app.hilt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.component.ad.ada.redux.adapter.IAdsSelectorAdapter;

public final class AdModule_ProvideAdSelectorsFactory implements Provider<IAdsSelectorAdapter> {
  private final AdModule module;

  public AdModule_ProvideAdSelectorsFactory(AdModule module) {
    this.module = module;
  }

  @Override
  public IAdsSelectorAdapter get() {
    return provideAdSelectors(module);
  }

  public static AdModule_ProvideAdSelectorsFactory create(AdModule module) {
    return new AdModule_ProvideAdSelectorsFactory(module);
  }

  public static IAdsSelectorAdapter provideAdSelectors(AdModule instance) {
    // A null from the module raises an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdSelectors());
  }
}
