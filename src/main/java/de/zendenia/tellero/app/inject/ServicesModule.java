package de.zendenia.tellero.app.inject;

import android.content.Context;
import android.net.Uri;

import dagger.Module;
import dagger.Provides;

import de.tellero.api.client.CkApiBaseUrl;
import de.tellero.api.client.CkApiClient;
import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.billing.RxBillingClient3;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.log.FileLogger;
import de.zendenia.tellero.app.log.LogService;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchStore;
import de.zendenia.tellero.app.screen.search.recent.RoomRecentSearchStore;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.TimeProvider;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;
import de.zendenia.tellero.app.service.offline.store.RoomOfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.RoomOfflineSettingStore;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter;
import de.zendenia.tellero.app.service.recentrecipes.RecentRecipesDataStore;
import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule;
import de.zendenia.tellero.app.util.CKGDPRUtil;

import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.logging.HttpLoggingInterceptor;

import static de.tellero.foundation.ktor.CkKtorApiClientKtKt.backendUrl;
import static de.zendenia.tellero.app.util.BuildConfigUtilKt.isDevBuild;

/**
 * Services of the older graph that are built from the application context or from other bindings
 * rather than by their own constructors. Every method builds a new object; DaggerAppComponent
 * scopes them.
 */
@Module
public class ServicesModule {

  /**
   * The API client with the same headers and logging as the program's; the older authenticator and
   * refresh interceptor handle the OAuth tokens.
   */
  @Provides
  CkApiClient provideApi(@AppContext Context context, OAuthAuthenticator oAuthAuthenticator,
      OAuthRefreshIntercepter oAuthRefreshIntercepter) {
    Map<String, String> headers = new HashMap<>();
    headers.put("User-Agent", "RecipeApp Android-App Version 6.52.0 - 404020169");
    headers.put("ANDROID-APP-VERSION", "404020169");
    // BODY logs full request and response bodies, so it is limited to dev builds.
    HttpLoggingInterceptor.Level logLevel = isDevBuild() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    return new CkApiClient(oAuthAuthenticator, headers, Collections.singletonList(oAuthRefreshIntercepter), logLevel,
        false, CkApiBaseUrl.DEFAULT_CK_BASE_URL, CkApiBaseUrl.DEFAULT_V2_BASE_URL,
        CkApiBaseUrl.DEFAULT_MOBILE_GATEWAY_BASE_URL);
  }

  @Provides
  AuthorizationService provideAuthorizationService(@AppContext Context context) {
    return new AuthorizationService(context);
  }

  /**
   * The endpoints follow the replacement backend when the tellero.backend.url property names one.
   */
  @Provides
  AuthorizationServiceConfiguration provideAuthorizationServiceConfiguration() {
    return new AuthorizationServiceConfiguration(
        Uri.parse(backendUrl(OAuthInteractor.AUTHORIZE_URL, "benutzer/oauth/v2/auth")),
        Uri.parse(backendUrl(OAuthInteractor.TOKEN_URL, "benutzer/oauth/v2/token")));
  }

  /**
   * The same placeholder that the in-app billing helper of the oldest version holds.
   */
  @Provides
  String provideBase64EncodedPublicKey() {
    return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
  }

  /**
   * The Play Billing 3 client, as the program's Hilt ServicesModule provides it, whatever the
   * feature flags say.
   */
  @Provides
  IRxBillingClient provideBillingClient(@AppContext Context context, FeatureFlagInteractor featureFlagInteractor) {
    return new RxBillingClient3(context);
  }

  @Provides
  CKGDPRUtil provideCKGDPRUtil(@AppContext Context context) {
    return new CKGDPRUtil(context);
  }

  @Provides
  OfflineDataStore provideDataStore(@AppContext Context context) {
    return new RoomOfflineDataStore(context);
  }

  @Provides
  OfflineSettingsStore provideSettingStore(@AppContext Context context) {
    return new RoomOfflineSettingStore(context);
  }

  @Provides
  RecentSearchStore provideRecentSearchStore(@AppContext Context context) {
    return new RoomRecentSearchStore(context);
  }

  @Provides
  RecentRecipesDataStore provideRecentRecipesDataStore(@AppContext Context context) {
    return new RecentRecipesDataStore(context);
  }

  /**
   * Log calls go to every registered logger; the file logger is the first one.
   */
  @Provides
  LogService provideLogService(FileLogger fileLogger) {
    LogService logService = new LogService();
    logService.register(fileLogger);
    return logService;
  }

  /**
   * Registers (and so enables) the Analytics, Infonline and Firebase modules: every tracked event
   * goes to all three.
   */
  @Provides
  RealTrackingService provideRealTrackingService(EventBus eventBus, AnalyticsModule analyticsModule,
      InfonlineModule infonlineModule, FirebaseModule firebaseModule) {
    RealTrackingService realTrackingService = new RealTrackingService();
    realTrackingService.register(analyticsModule);
    realTrackingService.register(infonlineModule);
    realTrackingService.register(firebaseModule);
    return realTrackingService;
  }

  /**
   * The system clock, in milliseconds since the epoch.
   */
  @Provides
  TimeProvider timeProvider() {
    return System::currentTimeMillis;
  }
}
