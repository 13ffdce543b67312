/*
 * Gives Dagger a new AppVersionFeature on each get call, built with the Android Context its
 * provider returns at that moment.
 */
package de.zendenia.tellero.app.redux.shared.features;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionFeature_Factory implements Factory<AppVersionFeature> {
  private final Provider<Context> contextProvider;

  public AppVersionFeature_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionFeature get() {
    // Nothing is cached here, so each call yields a distinct feature object.
    return new AppVersionFeature(contextProvider.get());
  }

  public static Factory<AppVersionFeature> create(Provider<Context> contextProvider) {
    return new AppVersionFeature_Factory(contextProvider);
  }
}
