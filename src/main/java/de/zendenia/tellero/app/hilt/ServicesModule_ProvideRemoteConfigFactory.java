/*
 * Supplies FirebaseRemoteConfig from ServicesModule.INSTANCE.provideRemoteConfig. The factory
 * takes no dependencies, so create always returns the same lazily built instance.
 */
package de.zendenia.tellero.app.hilt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServicesModule_ProvideRemoteConfigFactory implements Provider {
  @Override
  public FirebaseRemoteConfig get() {
    return provideRemoteConfig();
  }

  public static ServicesModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.provideRemoteConfig());
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialized by the JVM on first use, so the factory is created once and only
     * when needed.
     */
    private static final ServicesModule_ProvideRemoteConfigFactory INSTANCE = new ServicesModule_ProvideRemoteConfigFactory();
  }
}
