/*
 * Supplies the FirebaseAnalytics instance by delegating to
 * ServicesModule.provideFirebaseAnalytics, with no inputs of its own.
 */
package de.zendenia.tellero.app.hilt;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ServicesModule_ProvideFirebaseAnalyticsFactory implements Provider<FirebaseAnalytics> {
  private final ServicesModule module;

  public ServicesModule_ProvideFirebaseAnalyticsFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module);
  }

  public static ServicesModule_ProvideFirebaseAnalyticsFactory create(ServicesModule module) {
    return new ServicesModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(ServicesModule module) {
    // Throws if the module returns null, so a missing instance shows up at injection time rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideFirebaseAnalytics());
  }
}
