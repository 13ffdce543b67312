package de.zendenia.tellero.app.inject;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import de.tellero.api.client.CkApiClient;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.TelleRoApplication_MembersInjector;
import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.billing.IabTrackingInteractor;
import de.zendenia.tellero.app.billing.IabTrackingInteractor_Factory;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.EventBus_Factory;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor_Factory;
import de.zendenia.tellero.app.firebase.RemoteConfigService_Factory;
import de.zendenia.tellero.app.log.FileLogTree;
import de.zendenia.tellero.app.log.FileLogTree_Factory;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.preferences.PreferencesService_Factory;
import de.zendenia.tellero.app.push.PushService_Factory;
import de.zendenia.tellero.app.redux.ads.AdsMiddleware;
import de.zendenia.tellero.app.redux.ads.AdsMiddleware_Factory;
import de.zendenia.tellero.app.redux.ads.AdvertisingIdFeature;
import de.zendenia.tellero.app.redux.ads.AdvertisingIdFeature_Factory;
import de.zendenia.tellero.app.redux.ads.InterstitialFeature;
import de.zendenia.tellero.app.redux.ads.InterstitialFeature_Factory;
import de.zendenia.tellero.app.redux.bring.BringMiddleware;
import de.zendenia.tellero.app.redux.bring.BringMiddleware_Factory;
import de.zendenia.tellero.app.redux.bring.BringService;
import de.zendenia.tellero.app.redux.bring.BringService_Factory;
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware;
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware_Factory;
import de.zendenia.tellero.app.redux.campaign.CampaignPersistor;
import de.zendenia.tellero.app.redux.campaign.PartnerCampaignTrackingMiddleware;
import de.zendenia.tellero.app.redux.campaign.PartnerCampaignTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.feedback.FeedbackPersistor;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware_Factory;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchMiddleware;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchMiddleware_Factory;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware_Factory;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.legal.LegalMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalMiddleware_Factory;
import de.zendenia.tellero.app.redux.legal.LegalPersistor;
import de.zendenia.tellero.app.redux.legal.LegalTrackingMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.navigation.NavigationMiddleware;
import de.zendenia.tellero.app.redux.navigation.NavigationMiddleware_Factory;
import de.zendenia.tellero.app.redux.navigation.UrlToAction_Factory;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService_Factory;
import de.zendenia.tellero.app.redux.rezept.RezeptMediator_Factory;
import de.zendenia.tellero.app.redux.rezept.RezeptMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept.RezeptTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept.SendReportCommentMailInteractor_Factory;
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware;
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept_des_tages.notification.RezeptDesTagesNotificationFeature_Factory;
import de.zendenia.tellero.app.redux.rezept_des_tages.notification.RezeptDesTagesNotificationMiddleware_Factory;
import de.zendenia.tellero.app.redux.settings.SettingsMiddleware_Factory;
import de.zendenia.tellero.app.redux.settings.SettingsTrackingMiddlware_Factory;
import de.zendenia.tellero.app.redux.settings.share_app.ShareFeature_Factory;
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware;
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware_Factory;
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature;
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature_Factory;
import de.zendenia.tellero.app.redux.shared.features.AssetFeature;
import de.zendenia.tellero.app.redux.shared.features.AssetFeature_Factory;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature_Factory;
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware;
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware_Factory;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationFeature;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationFeature_Factory;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware_Factory;
import de.zendenia.tellero.app.redux.shared.migration.SharedPreferenceMigrationMiddleware_Factory;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteMiddleware_Factory;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackingMiddleware_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookTrackingInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.feedbacksupport.SendFeedbackMailInteractor_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.LoadRecipeInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.print.RecipePrintInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.share.RecipeShareInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageUrlInteractor_Factory;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor_Factory;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor_Factory;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ApiService_Factory;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.DatabaseService_Factory;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.IabService_Factory;
import de.zendenia.tellero.app.service.ResourcesService_Factory;
import de.zendenia.tellero.app.service.RevenueCatService_Factory;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.cookbook.CookbookService_Factory;
import de.zendenia.tellero.app.service.cookbook.CookbookSync;
import de.zendenia.tellero.app.service.cookbook.CookbookSync_Factory;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor_Factory;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.favorite.FavoritesService_Factory;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor_Factory;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.OfflineService_Factory;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor_Factory;
import de.zendenia.tellero.app.service.offline.delete.RecipeScreenResponseDeleter_Factory;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore_Factory;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager_Factory;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator_Factory;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter_Factory;
import de.zendenia.tellero.app.service.user.UserService_Factory;
import de.zendenia.tellero.app.service.user.UserStateInteractor_Factory;
import de.zendenia.tellero.app.tracking.TrackingInteractor_Factory;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor_Factory;
import de.zendenia.oauth.AuthorizationService;
import de.zendenia.oauth.AuthorizationServiceConfiguration;

import javax.inject.Provider;

/**
 * Wires the application's object graph. Every dependency is reached through a Provider field, and
 * initialize sets them all up. Fields wrapped with DoubleCheck hand out one shared instance per
 * component. All other fields run their factory on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdsMiddleware> adsMiddlewareProvider;

  private Provider<AdvertisingIdFeature> advertisingIdFeatureProvider;

  private Provider<ApiService> apiServiceProvider;

  /**
   * Hands out this component itself, so that module factories can look up other bindings lazily
   * instead of taking them as constructor arguments.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<AppVersionFeature> appVersionFeatureProvider;

  private Provider<AppVersionInteractor> appVersionInteractorProvider;

  private Provider<AssetFeature> assetFeatureProvider;

  private Provider<BringMiddleware> bringMiddlewareProvider;

  private Provider<BringService> bringServiceProvider;

  private Provider<BringTrackingMiddleware> bringTrackingMiddlewareProvider;

  private Provider<CampaignMiddleware> campaignMiddlewareProvider;

  /**
   * Fills the application's injected members from the file log tree and the revenueCatService
   * binding. Both are shared providers, so the application sees the same instances as the rest of
   * the graph.
   */
  private MembersInjector<TelleRoApplication> telleRoApplicationMembersInjector;

  private Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider;

  private Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  private Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private Provider<CookbookService> cookbookServiceProvider;

  private Provider<CookbookSync> cookbookSyncProvider;

  private Provider<CookbookTrackingInteractor> cookbookTrackingInteractorProvider;

  private Provider<DatabaseService> databaseServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<EventbusMiddlware> eventbusMiddlwareProvider;

  private Provider<FavoriteInteractor> favoriteInteractorProvider;

  private Provider<FavoritesMiddleware> favoritesMiddlewareProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  private Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<FeedbackSupportMiddleware> feedbackSupportMiddlewareProvider;

  private Provider<FeedbackSupportTrackingMiddleware> feedbackSupportTrackingMiddlewareProvider;

  private Provider<FileLogTree> fileLogTreeProvider;

  private Provider<IabService> iabServiceProvider;

  private Provider<IabTrackingInteractor> iabTrackingInteractorProvider;

  private Provider<IndexFeature> indexFeatureProvider;

  private Provider<IndexMiddleware> indexMiddlewareProvider;

  private Provider<InterstitialFeature> interstitialFeatureProvider;

  private Provider<KochbuchMiddleware> kochbuchMiddlewareProvider;

  private Provider<LatestRecipeImagesMiddleware> latestRecipeImagesMiddlewareProvider;

  private Provider<LatestRecipeImagesTrackingMiddleware> latestRecipeImagesTrackingMiddlewareProvider;

  private Provider<LegalMiddleware> legalMiddlewareProvider;

  private Provider<LegalTrackingMiddleware> legalTrackingMiddlewareProvider;

  private Provider<LoadRecipeInteractor> loadRecipeInteractorProvider;

  private Provider<LocalNotificationFeature> localNotificationFeatureProvider;

  private Provider<LocalNotificationMiddleware> localNotificationMiddlewareProvider;

  private Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  private Provider<NavigationMiddleware> navigationMiddlewareProvider;

  private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private Provider<OAuthInteractor> oAuthInteractorProvider;

  private Provider<OAuthRefreshIntercepter> oAuthRefreshIntercepterProvider;

  private Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  private Provider<OfflineService> offlineServiceProvider;

  private Provider<OfflineSyncManager> offlineSyncManagerProvider;

  private Provider<PartnerCampaignTrackingMiddleware> partnerCampaignTrackingMiddlewareProvider;

  private Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  private Provider<PreferencesService> preferencesServiceProvider;

  private Provider<CkApiClient> provideApiProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the app module again. Everything else that
   * needs a Context takes this provider rather than a stored Context.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<AuthorizationServiceConfiguration> provideAuthorizationServiceConfigurationProvider;

  private Provider<AuthorizationService> provideAuthorizationServiceProvider;

  private Provider<IRxBillingClient> provideBillingClientProvider;

  private Provider<CampaignPersistor> provideCampaignPersistorProvider;

  /**
   * Unscoped, but it reads from the shared Raclette provider, so every get() goes through the same
   * Raclette instance.
   */
  private Provider<ContextProvider> provideContextProvider;

  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<OfflineDataStore> provideDataStoreProvider;

  private Provider<FeedbackPersistor> provideFeedbackPersistorProvider;

  private Provider<LegalPersistor> provideLegalPersistorProvider;

  private Provider<Raclette> provideRacletteProvider;

  /**
   * Order matters throughout this method. Each create() call reads the provider fields at that
   * moment, so a field must be assigned on an earlier line than any factory that takes it. Moving
   * a line above its dependencies would hand null to that factory. No get() is called here, so no
   * dependency is actually built until after this method returns.
   */
  private void initialize(final Builder builder) {
    // Comes first because almost every later factory takes the application context provider.
    this.provideApplicationContextProvider = AppModule_ProvideApplicationContextFactory.create(builder.appModule);
    this.fileLogTreeProvider = DoubleCheck.provider(FileLogTree_Factory.create(MembersInjectors.<FileLogTree>noOp(), provideApplicationContextProvider));
    // Exposes the component while it is still being initialized. This works only because the
    // Raclette factory below stores the provider and calls get() later, after initialize has
    // finished.
    this.appComponentProvider = InstanceFactory.create(this);
    // Shared, so navigation, the recipe mediator and the context provider all work against one
    // Raclette instance. It is created on the first get(), not here.
    this.provideRacletteProvider = DoubleCheck.provider(RacletteModule_ProvideRacletteFactory.create(builder.racletteModule, appComponentProvider));
    this.provideContextProvider = RacletteModule_ProvideContextProviderFactory.create(builder.racletteModule, provideRacletteProvider);
    // Unscoped, so every middleware or persistor that asks for it gets whatever the redux module
    // returns on that call. Nothing here caches it.
    this.provideCoroutineContextProvider = ReduxModule_ProvideCoroutineContextProviderFactory.create(builder.reduxModule);
    this.provideAuthorizationServiceProvider = DoubleCheck.provider(ServicesModule_ProvideAuthorizationServiceFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.provideAuthorizationServiceConfigurationProvider = DoubleCheck.provider(ServicesModule_ProvideAuthorizationServiceConfigurationFactory.create(builder.servicesModule));
    this.preferencesServiceProvider = DoubleCheck.provider(PreferencesService_Factory.create(provideApplicationContextProvider));
    // One shared EventBus for the whole component. Many services below post to or listen on it,
    // and that only works if they all hold this single instance.
    this.eventBusProvider = DoubleCheck.provider(EventBus_Factory.create());
    // Unscoped, so each consumer gets its own TrackingInteractor. They still share state through
    // the single EventBus they are built from.
    this.trackingInteractorProvider = TrackingInteractor_Factory.create(eventBusProvider);
    this.loginTrackingInteractorProvider = LoginTrackingInteractor_Factory.create(trackingInteractorProvider);
    this.resourcesServiceProvider = DoubleCheck.provider(ResourcesService_Factory.create(provideApplicationContextProvider));
    // Shared so that the authenticator and the refresh interceptor below, the user service and
    // navigation all see the same OAuth state. Creating separate instances would split token
    // handling between them.
    this.oAuthInteractorProvider = DoubleCheck.provider(OAuthInteractor_Factory.create(provideAuthorizationServiceProvider, provideAuthorizationServiceConfigurationProvider, preferencesServiceProvider, loginTrackingInteractorProvider, eventBusProvider, provideApplicationContextProvider, resourcesServiceProvider));
    // Both the authenticator and the interceptor are unscoped. Their shared state lives in the
    // OAuth interactor they wrap.
    this.oAuthAuthenticatorProvider = OAuthAuthenticator_Factory.create(oAuthInteractorProvider);
    this.oAuthRefreshIntercepterProvider = OAuthRefreshIntercepter_Factory.create(preferencesServiceProvider, oAuthInteractorProvider);
    this.provideApiProvider = DoubleCheck.provider(ServicesModule_ProvideApiFactory.create(builder.servicesModule, provideApplicationContextProvider, oAuthAuthenticatorProvider, oAuthRefreshIntercepterProvider));
    this.appVersionInteractorProvider = AppVersionInteractor_Factory.create(resourcesServiceProvider, provideApplicationContextProvider);
    // ApiService wraps the single API client. Because ApiService is shared as well, every
    // middleware below calls the API through one instance.
    this.apiServiceProvider = DoubleCheck.provider(ApiService_Factory.create(provideApiProvider, preferencesServiceProvider, appVersionInteractorProvider));
    this.remoteConfigServiceProvider = DoubleCheck.provider(RemoteConfigService_Factory.create(eventBusProvider, provideApplicationContextProvider));
    // Feature flags combine remote config with local preferences. Both are shared, so flags read
    // anywhere in the graph come from the same sources.
    this.featureFlagInteractorProvider = DoubleCheck.provider(FeatureFlagInteractor_Factory.create(remoteConfigServiceProvider, preferencesServiceProvider));
    // The user service needs the API, preferences, feature flags, the event bus, resources, the
    // Raclette context and the OAuth interactor. All of these must be assigned on earlier lines.
    this.userServiceProvider = DoubleCheck.provider(UserService_Factory.create(apiServiceProvider, preferencesServiceProvider, featureFlagInteractorProvider, eventBusProvider, resourcesServiceProvider, provideContextProvider, oAuthInteractorProvider));
    this.revenueCatServiceProvider = DoubleCheck.provider(RevenueCatService_Factory.create(provideApplicationContextProvider, provideContextProvider, provideCoroutineContextProvider, userServiceProvider, featureFlagInteractorProvider));
    this.telleRoApplicationMembersInjector = TelleRoApplication_MembersInjector.create(fileLogTreeProvider, revenueCatServiceProvider);
    this.providesResourcesProvider = AppModule_ProvidesResourcesFactory.create(builder.appModule);
    this.sharedPreferenceMigrationMiddlewareProvider = SharedPreferenceMigrationMiddleware_Factory.create(provideApplicationContextProvider);
    this.appVersionFeatureProvider = AppVersionFeature_Factory.create(provideApplicationContextProvider);
    this.pushServiceProvider = DoubleCheck.provider(PushService_Factory.create());
    this.rezeptDesTagesNotificationFeatureProvider = RezeptDesTagesNotificationFeature_Factory.create(provideApplicationContextProvider, pushServiceProvider, preferencesServiceProvider, resourcesServiceProvider);
    this.rezeptDesTagesNotificationMiddlewareProvider = RezeptDesTagesNotificationMiddleware_Factory.create(rezeptDesTagesNotificationFeatureProvider, apiServiceProvider, provideCoroutineContextProvider);
    this.eventbusMiddlwareProvider = EventbusMiddlware_Factory.create(eventBusProvider, resourcesServiceProvider);
    // UrlToAction_Factory.create() is passed inline and kept in no field, so it is reachable only
    // through navigation.
    this.navigationMiddlewareProvider = NavigationMiddleware_Factory.create(provideRacletteProvider, provideContextProvider, oAuthInteractorProvider, UrlToAction_Factory.create());
    this.rezeptDesTagesMiddlewareProvider = RezeptDesTagesMiddleware_Factory.create(apiServiceProvider, provideCoroutineContextProvider);
    this.rezeptDesTagesTrackingMiddlewareProvider = RezeptDesTagesTrackingMiddleware_Factory.create(trackingInteractorProvider);
    this.wasMacheIchHeuteMiddlewareProvider = WasMacheIchHeuteMiddleware_Factory.create(apiServiceProvider, provideCoroutineContextProvider);
    this.wasMacheIchHeuteTrackingMiddlewareProvider = WasMacheIchHeuteTrackingMiddleware_Factory.create(trackingInteractorProvider);
    this.latestRecipeImagesMiddlewareProvider = LatestRecipeImagesMiddleware_Factory.create(apiServiceProvider, provideCoroutineContextProvider);
    this.latestRecipeImagesTrackingMiddlewareProvider = LatestRecipeImagesTrackingMiddleware_Factory.create(trackingInteractorProvider);
    this.provideFeedbackPersistorProvider = DoubleCheck.provider(ReduxModule_ProvideFeedbackPersistorFactory.create(builder.reduxModule, provideApplicationContextProvider, provideCoroutineContextProvider));
    this.chromeCustomTabInteractorProvider = ChromeCustomTabInteractor_Factory.create(provideContextProvider);
    this.provideBillingClientProvider = DoubleCheck.provider(ServicesModule_ProvideBillingClientFactory.create(builder.servicesModule, provideApplicationContextProvider, featureFlagInteractorProvider));
    this.iabTrackingInteractorProvider = IabTrackingInteractor_Factory.create(trackingInteractorProvider);
    this.iabServiceProvider = DoubleCheck.provider(IabService_Factory.create(provideContextProvider, provideBillingClientProvider, iabTrackingInteractorProvider, featureFlagInteractorProvider, preferencesServiceProvider));
    this.purchaseBridgeServiceProvider = DoubleCheck.provider(PurchaseBridgeService_Factory.create(provideApplicationContextProvider));
    // Combines user, in-app billing and purchase bridge state. All three are shared, so this
    // single interactor reflects the same objects the rest of the app changes.
    this.userStateInteractorProvider = DoubleCheck.provider(UserStateInteractor_Factory.create(userServiceProvider, iabServiceProvider, purchaseBridgeServiceProvider));
    this.sendFeedbackMailInteractorProvider = SendFeedbackMailInteractor_Factory.create(provideContextProvider, resourcesServiceProvider, appVersionInteractorProvider, fileLogTreeProvider, userStateInteractorProvider);
    this.feedbackSupportMiddlewareProvider = FeedbackSupportMiddleware_Factory.create(resourcesServiceProvider, chromeCustomTabInteractorProvider, sendFeedbackMailInteractorProvider);
    this.assetFeatureProvider = AssetFeature_Factory.create(provideApplicationContextProvider);
    this.legalMiddlewareProvider = LegalMiddleware_Factory.create(apiServiceProvider, assetFeatureProvider, userServiceProvider, provideCoroutineContextProvider, resourcesServiceProvider, featureFlagInteractorProvider);
    this.legalTrackingMiddlewareProvider = LegalTrackingMiddleware_Factory.create(trackingInteractorProvider);
    // Persistors are shared so that each redux slice has exactly one writer per component. Each
    // one takes the application context and the coroutine context provider.
    this.provideLegalPersistorProvider = DoubleCheck.provider(ReduxModule_ProvideLegalPersistorFactory.create(builder.reduxModule, provideApplicationContextProvider, provideCoroutineContextProvider));
    this.settingsTrackingMiddlwareProvider = SettingsTrackingMiddlware_Factory.create(trackingInteractorProvider);
    this.shareFeatureProvider = ShareFeature_Factory.create(provideContextProvider, resourcesServiceProvider);
    this.settingsMiddlewareProvider = SettingsMiddleware_Factory.create(preferencesServiceProvider, shareFeatureProvider);
    this.provideSettingsPersistorProvider = DoubleCheck.provider(ReduxModule_ProvideSettingsPersistorFactory.create(builder.reduxModule, provideApplicationContextProvider, provideCoroutineContextProvider));
    this.feedbackSupportTrackingMiddlewareProvider = FeedbackSupportTrackingMiddleware_Factory.create(trackingInteractorProvider);
    this.databaseServiceProvider = DoubleCheck.provider(DatabaseService_Factory.create(provideApplicationContextProvider, resourcesServiceProvider));
    // CookbookSync and CookbookService both use the shared DatabaseService, so they work on the
    // same database handle.
    this.cookbookSyncProvider = DoubleCheck.provider(CookbookSync_Factory.create(databaseServiceProvider, apiServiceProvider, userServiceProvider, provideApplicationContextProvider, resourcesServiceProvider, eventBusProvider));
    this.cookbookServiceProvider = DoubleCheck.provider(CookbookService_Factory.create(databaseServiceProvider, cookbookSyncProvider, eventBusProvider, userServiceProvider, resourcesServiceProvider, preferencesServiceProvider));
    this.cookbookTrackingInteractorProvider = CookbookTrackingInteractor_Factory.create(trackingInteractorProvider);
    this.provideSettingStoreProvider = DoubleCheck.provider(ServicesModule_ProvideSettingStoreFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.provideDataStoreProvider = DoubleCheck.provider(ServicesModule_ProvideDataStoreFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.recipeImageUrlInteractorProvider = RecipeImageUrlInteractor_Factory.create(resourcesServiceProvider);
    this.offlineImageFileStoreProvider = OfflineImageFileStore_Factory.create(provideApplicationContextProvider, recipeImageUrlInteractorProvider);
    this.recipeScreenResponseDeleterProvider = RecipeScreenResponseDeleter_Factory.create(provideDataStoreProvider, offlineImageFileStoreProvider);
    // The sync manager is shared so that the offline service holds a single sync coordinator.
    this.offlineSyncManagerProvider = DoubleCheck.provider(OfflineSyncManager_Factory.create(provideApplicationContextProvider));
    this.offlineServiceProvider = DoubleCheck.provider(OfflineService_Factory.create(provideSettingStoreProvider, provideDataStoreProvider, recipeScreenResponseDeleterProvider, offlineSyncManagerProvider, eventBusProvider));
    this.favoritesTrackingInteractorProvider = FavoritesTrackingInteractor_Factory.create(trackingInteractorProvider, offlineServiceProvider);
    this.favoritesServiceProvider = DoubleCheck.provider(FavoritesService_Factory.create(databaseServiceProvider, eventBusProvider, preferencesServiceProvider, resourcesServiceProvider));
    // Shared updater built from the cookbook, favorites and offline services. The cookbook recipe,
    // collection offline and favorite interactors all receive this same instance.
    this.updateOfflineRecipesInteractorProvider = DoubleCheck.provider(UpdateOfflineRecipesInteractor_Factory.create(cookbookServiceProvider, favoritesServiceProvider, provideSettingStoreProvider, provideDataStoreProvider, offlineServiceProvider));
    this.cookbookRecipeInteractorProvider = CookbookRecipeInteractor_Factory.create(cookbookServiceProvider, resourcesServiceProvider, trackingInteractorProvider, cookbookTrackingInteractorProvider, favoritesTrackingInteractorProvider, eventBusProvider, updateOfflineRecipesInteractorProvider, provideApplicationContextProvider);
    this.showUserRecipesInteractorProvider = ShowUserRecipesInteractor_Factory.create(resourcesServiceProvider);
    this.recipeShareInteractorProvider = RecipeShareInteractor_Factory.create(provideContextProvider, apiServiceProvider, eventBusProvider, resourcesServiceProvider);
    this.recipePrintInteractorProvider = RecipePrintInteractor_Factory.create(trackingInteractorProvider, provideContextProvider, apiServiceProvider, eventBusProvider, resourcesServiceProvider);
    this.provideRecentRecipesDataStoreProvider = DoubleCheck.provider(ServicesModule_ProvideRecentRecipesDataStoreFactory.create(builder.servicesModule, provideApplicationContextProvider));
    this.recentRecipesServiceProvider = DoubleCheck.provider(RecentRecipesService_Factory.create(provideRecentRecipesDataStoreProvider, eventBusProvider, resourcesServiceProvider));
    this.rezeptMediatorProvider = RezeptMediator_Factory.create(cookbookServiceProvider, cookbookRecipeInteractorProvider, provideRacletteProvider, provideContextProvider, showUserRecipesInteractorProvider, recipeShareInteractorProvider, recipePrintInteractorProvider, recentRecipesServiceProvider);
    this.loadRecipeInteractorProvider = LoadRecipeInteractor_Factory.create(apiServiceProvider, offlineServiceProvider, provideCoroutineContextProvider, offlineImageFileStoreProvider, preferencesServiceProvider);
    this.sendReportCommentMailInteractorProvider = SendReportCommentMailInteractor_Factory.create(provideContextProvider, resourcesServiceProvider);
    this.rezeptMiddlewareProvider = RezeptMiddleware_Factory.create(provideApplicationContextProvider, apiServiceProvider, userServiceProvider, rezeptMediatorProvider, loadRecipeInteractorProvider, resourcesServiceProvider, provideCoroutineContextProvider, sendReportCommentMailInteractorProvider);
    this.partnerRecipeTrackingInteractorProvider = PartnerRecipeTrackingInteractor_Factory.create(trackingInteractorProvider);
    this.rezeptTrackingMiddlewareProvider = RezeptTrackingMiddleware_Factory.create(trackingInteractorProvider, partnerRecipeTrackingInteractorProvider);
    this.collectionOfflineInteractorProvider = CollectionOfflineInteractor_Factory.create(offlineServiceProvider, updateOfflineRecipesInteractorProvider, trackingInteractorProvider, eventBusProvider);
    this.favoriteInteractorProvider = FavoriteInteractor_Factory.create(favoritesServiceProvider, updateOfflineRecipesInteractorProvider, collectionOfflineInteractorProvider);
    this.recipeTrackingInteractorProvider = RecipeTrackingInteractor_Factory.create(trackingInteractorProvider);
    this.favoritesMiddlewareProvider = FavoritesMiddleware_Factory.create(favoriteInteractorProvider, recipeTrackingInteractorProvider);
    this.localNotificationFeatureProvider = LocalNotificationFeature_Factory.create(provideContextProvider);
    this.localNotificationMiddlewareProvider = LocalNotificationMiddleware_Factory.create(provideCoroutineContextProvider, localNotificationFeatureProvider, resourcesServiceProvider);
    this.partnerCampaignTrackingMiddlewareProvider = PartnerCampaignTrackingMiddleware_Factory.create(trackingInteractorProvider);
    // IndexFeature is shared, while IndexMiddleware on the next line is not. Any number of
    // middleware instances therefore work on one feature object.
    this.indexFeatureProvider = DoubleCheck.provider(IndexFeature_Factory.create());
    this.indexMiddlewareProvider = IndexMiddleware_Factory.create(indexFeatureProvider);
    // The interstitial feature is shared so that every ads middleware instance uses the same
    // interstitial state.
    this.interstitialFeatureProvider = DoubleCheck.provider(InterstitialFeature_Factory.create(provideContextProvider));
    this.adsMiddlewareProvider = AdsMiddleware_Factory.create(interstitialFeatureProvider, preferencesServiceProvider, remoteConfigServiceProvider, resourcesServiceProvider);
    this.campaignMiddlewareProvider = CampaignMiddleware_Factory.create(apiServiceProvider, pushServiceProvider, provideCoroutineContextProvider);
    this.provideCampaignPersistorProvider = DoubleCheck.provider(ReduxModule_ProvideCampaignPersistorFactory.create(builder.reduxModule, provideApplicationContextProvider, provideCoroutineContextProvider));
    // BringService is shared. The advertising id feature on the next line is unscoped and is
    // rebuilt for each middleware that takes it.
    this.bringServiceProvider = DoubleCheck.provider(BringService_Factory.create());
    this.advertisingIdFeatureProvider = AdvertisingIdFeature_Factory.create(provideApplicationContextProvider);
    this.bringMiddlewareProvider = BringMiddleware_Factory.create(bringServiceProvider, advertisingIdFeatureProvider, provideCoroutineContextProvider);
    this.bringTrackingMiddlewareProvider = BringTrackingMiddleware_Factory.create(trackingInteractorProvider);
    this.kochbuchMiddlewareProvider = KochbuchMiddleware_Factory.create(rezeptMediatorProvider, resourcesServiceProvider, provideCoroutineContextProvider);
  }

}
