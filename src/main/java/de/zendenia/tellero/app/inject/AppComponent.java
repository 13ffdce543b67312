/*
 * Declares the app-wide dependency graph's entry points. The inject methods fill the fields of
 * objects that Android creates itself: the application, a broadcast receiver, workers, an activity
 * and a widget provider. The other methods hand out shared services, the Redux store and view
 * model factories. Initializer.create builds the graph from an AppModule wrapping the Application,
 * and that module answers for the application context, the resources and the store.
 */
package de.zendenia.tellero.app.inject;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.redux.user.UserMediator;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity;
import de.zendenia.tellero.app.service.FirebaseService;
import de.zendenia.tellero.app.service.IabBridgeService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.RevenueCatService;
import de.zendenia.tellero.app.service.Services;
import de.zendenia.tellero.app.service.TimeProvider;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker;
import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.util.ui.TlsProviderService;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider;
import de.zendenia.tellero.app.widget.TelleroWidgetService;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker;

import kotlin.jvm.functions.Function1;

import org.obratra.Store;

public interface AppComponent {

  /**
   * Populates the application's injected fields; call it on the running application instance
   * before those fields are read.
   */
  void inject(TelleRoApplication application);

  // use case injections
  void inject(OfflineSyncRequestReceiver offlineSyncRequestReceiver);
  void inject(OfflineSyncWorker offlineSyncWorker);
  void inject(AuthCompletedActivity authCompletedActivity);
  void inject(TelleroWidgetProvider telleroWidgetProvider);
  void inject(TelleroWidgetWorker telleroWidgetWorker);

  // Facades
  TimeProvider timeProvider();
  Services provideServices();
  /**
   * Returns an IndexFeature despite the method name; IndexInteractor wraps this same type.
   */
  IndexFeature provideIndexSupport();

  EventBus provideEventBus();
  PushService providePushService();
  PreferencesService providePreferences();
  Store<AppState> provideStore();
  /**
   * The older version's middlewares (an org.obratra Middleware) that the program's store runs
   * through OlderVersionMiddleware.
   */
  Function1<Store<AppState>, Function1<Function1<Object, Object>, Function1<Object, Object>>> provideOlderMiddleware();
  /**
   * The qualifier keeps this Context apart from any other Context binding; AppModule answers it
   * with the Application itself, not an activity.
   */
  @AppContext
  Context appContext();
  /**
   * These are the Application's Resources; their factory rejects a null result before it is handed
   * out.
   */
  Resources resources();
  UserMediator provideUserMediator();
  FeatureFlagInteractor provideFeatureFlagInteractor();
  GDPRConsentManager provideGDPRConsentManager();
  SmartfeedSupport provideSmartfeedSupport();
  RealTrackingService provideRealTrackingService();
  ResourcesService provideResourcesService();
  BiddingPartnerService provideBiddingPartnerService();
  FirebaseService provideFirebaseService();
  RemoteConfigService provideRemoteConfigService();
  TlsProviderService provideTlsProviderService();
  IabBridgeService provideIabBridgeService();
  OfflineService provideOfflineService();
  ToastService provideToastService();
  Raclette provideRaclette();
  RevenueCatService provideRevenueCatService();
  TelleroWidgetService provideTelleroWidgetService();

  // view models
  ViewModelComponent viewModelComponent();
  BaseViewModelFactory baseViewModelFactory();

  /**
   * Holds only the static builder; the private constructor rules out instances.
   */
  final class Initializer {

    private Initializer() {} // No instances.

    /**
     * Pass the running Application. AppModule keeps it for the context and resources and for the
     * Hilt entry-point lookups behind the store, so it must be the Hilt application or those
     * lookups fail.
     */
    public static AppComponent create(Application app) {
      return DaggerAppComponent.builder()
          .appModule(new AppModule(app))
          .build();
    }
  }
}
