/*
 * Supplies InterstitialFeature instances to Dagger, passing in the ContextProvider that the held
 * provider returns.
 */
package de.zendenia.tellero.app.redux.ads;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class InterstitialFeature_Factory implements Factory<InterstitialFeature> {
  private final Provider<ContextProvider> contextProvider;

  public InterstitialFeature_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialFeature get() {
    // Each call builds a separate feature. Sharing one instance would have to come from scoping
    // outside this factory.
    return new InterstitialFeature(contextProvider.get());
  }

  public static Factory<InterstitialFeature> create(Provider<ContextProvider> contextProvider) {
    return new InterstitialFeature_Factory(contextProvider);
  }
}
