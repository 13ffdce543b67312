/*
 * Builds OAuthFeature objects for Dagger injection from an AppAuth AuthorizationService, an
 * analytics tracker and a Context. The three providers are stored at construction. get() fetches
 * one value from each and passes them through newInstance to the feature's constructor, so each
 * call returns a new feature.
 */
package de.zendenia.tellero.app.redux.features;

import android.content.Context;

import dagger.internal.Provider;

import de.tellero.foundation.analytics.firebase.CkAnalyticsTracker;

import net.openid.appauth.AuthorizationService;

public final class OAuthFeature_Factory implements Provider<OAuthFeature> {
  private final javax.inject.Provider<AuthorizationService> authorizationServiceProvider;

  private final javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public OAuthFeature_Factory(javax.inject.Provider<AuthorizationService> authorizationServiceProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OAuthFeature get() {
    // The authorization service is requested first and the context last, matching the
    // constructor's parameter order. This factory asks the provider again on every call, so
    // whether features share one AuthorizationService depends on that provider's scoping.
    return newInstance(authorizationServiceProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  public static OAuthFeature_Factory create(
      javax.inject.Provider<AuthorizationService> authorizationServiceProvider,
      javax.inject.Provider<CkAnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new OAuthFeature_Factory(authorizationServiceProvider, analyticsTrackerProvider, contextProvider);
  }

  public static OAuthFeature newInstance(AuthorizationService authorizationService,
      CkAnalyticsTracker analyticsTracker, Context context) {
    return new OAuthFeature(authorizationService, analyticsTracker, context);
  }
}
