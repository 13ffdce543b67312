/*
 * Builds SharedPreferenceMigrationMiddleware objects, handing each one the Android Context that
 * the stored provider returns when get is called.
 */
package de.zendenia.tellero.app.redux.shared.migration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceMigrationMiddleware_Factory implements Factory<SharedPreferenceMigrationMiddleware> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceMigrationMiddleware_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceMigrationMiddleware get() {
    // The Context is looked up per call and no middleware is retained, so repeated calls yield
    // distinct instances.
    return new SharedPreferenceMigrationMiddleware(contextProvider.get());
  }

  public static Factory<SharedPreferenceMigrationMiddleware> create(
      Provider<Context> contextProvider) {
    return new SharedPreferenceMigrationMiddleware_Factory(contextProvider);
  }
}
