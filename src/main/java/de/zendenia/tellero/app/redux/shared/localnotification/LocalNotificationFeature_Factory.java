/*
 * Builds LocalNotificationFeature objects for the dependency graph, passing each one the
 * ContextProvider that the stored provider yields at the moment get is called.
 */
package de.zendenia.tellero.app.redux.shared.localnotification;

import dagger.internal.Factory;

import de.tellero.raclette.ContextProvider;

import javax.inject.Provider;

public final class LocalNotificationFeature_Factory implements Factory<LocalNotificationFeature> {
  private final Provider<ContextProvider> contextProvider;

  public LocalNotificationFeature_Factory(Provider<ContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalNotificationFeature get() {
    // Nothing is cached here, so each call builds a separate feature around a fresh lookup of the
    // ContextProvider.
    return new LocalNotificationFeature(contextProvider.get());
  }

  public static Factory<LocalNotificationFeature> create(
      Provider<ContextProvider> contextProvider) {
    return new LocalNotificationFeature_Factory(contextProvider);
  }
}
