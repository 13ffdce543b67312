/*
 * Dagger provider for IOAuthFeature, assembled from an AppAuth AuthorizationService, a
 * CkAnalyticsTracker and a Context. The constructor and create store one provider for each; get()
 * resolves all three and passes them in that order to provideOAuthFeature, which delegates to
 * MiddlewareFeaturesModule.INSTANCE. No feature is cached between calls.
 */
package de.zendenia.tellero.app.hilt;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;
import de.zendenia.tellero.app.redux.features.interfaces.IOAuthFeature;

import net.openid.appauth.AuthorizationService;

public final class MiddlewareFeaturesModule_ProvideOAuthFeatureFactory implements Provider<IOAuthFeature> {
  /**
   * Fields hold providers, so the dependencies themselves are only obtained when get() runs.
   */
  private final javax.inject.Provider<AuthorizationService> authorizationServiceProvider;

  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public MiddlewareFeaturesModule_ProvideOAuthFeatureFactory(
      javax.inject.Provider<AuthorizationService> authorizationServiceProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IOAuthFeature get() {
    // Resolution order is authorization service, analytics tracker, Context, matching the
    // parameter order of provideOAuthFeature.
    return provideOAuthFeature(authorizationServiceProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  public static MiddlewareFeaturesModule_ProvideOAuthFeatureFactory create(
      javax.inject.Provider<AuthorizationService> authorizationServiceProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // create simply forwards to the constructor with the same three providers in the same order.
    return new MiddlewareFeaturesModule_ProvideOAuthFeatureFactory(authorizationServiceProvider, analyticsTrackerProvider, contextProvider);
  }

  public static IOAuthFeature provideOAuthFeature(AuthorizationService authorizationService,
      CkAnalyticsTracker analyticsTracker, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // OAuth feature.
    return Preconditions.checkNotNullFromProvides(MiddlewareFeaturesModule.INSTANCE.provideOAuthFeature(authorizationService, analyticsTracker, context));
  }
}
