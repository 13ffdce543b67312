/*
 * Supplies RemoteConfigMiddleware instances wrapped around the FirebaseRemoteConfig that the
 * stored provider yields when get() is called.
 */
package de.zendenia.tellero.app.redux.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Provider;

public final class RemoteConfigMiddleware_Factory implements Provider<RemoteConfigMiddleware> {
  private final javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public RemoteConfigMiddleware_Factory(javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigMiddleware get() {
    // Each call asks the provider again and builds a fresh middleware through newInstance; this
    // class keeps nothing beyond the provider.
    return newInstance(remoteConfigProvider.get());
  }

  public static RemoteConfigMiddleware_Factory create(
      javax.inject.Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new RemoteConfigMiddleware_Factory(remoteConfigProvider);
  }

  /**
   * Builds the middleware straight from a FirebaseRemoteConfig the caller already has.
   */
  public static RemoteConfigMiddleware newInstance(FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigMiddleware(remoteConfig);
  }
}
