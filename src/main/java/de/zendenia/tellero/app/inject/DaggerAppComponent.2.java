package de.zendenia.tellero.app.inject;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import de.tellero.api.client.CkApiClient;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.billing.IRxBillingClient;
import de.zendenia.tellero.app.billing.RxBillingClient3;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.redux.campaign.CampaignPersistor;
import de.zendenia.tellero.app.redux.feedback.FeedbackPersistor;
import de.zendenia.tellero.app.redux.legal.LegalPersistor;
import de.zendenia.tellero.app.redux.promo.PromoMiddleware;
import de.zendenia.tellero.app.redux.promo.PromoPersistor;
import de.zendenia.tellero.app.redux.promo.PromoTrackingMiddleware;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.redux.purchases.PurchaseMediator;
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware;
import de.zendenia.tellero.app.redux.rewe.ReweMiddleware;
import de.zendenia.tellero.app.redux.rewe.ReweTrackingMiddleware;
import de.zendenia.tellero.app.redux.rewe.api.ReweService;
import de.zendenia.tellero.app.redux.rezept.RezeptMediator;
import de.zendenia.tellero.app.redux.rezept.RezeptMiddleware;
import de.zendenia.tellero.app.redux.rezept.RezeptTrackingMiddleware;
import de.zendenia.tellero.app.redux.rezept.SendReportCommentMailInteractor;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipeMiddleware;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipePersistor;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipesDatabaseBridgeMiddleware;
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesMiddleware;
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesTrackingMiddleware;
import de.zendenia.tellero.app.redux.rezept_des_tages.notification.RezeptDesTagesNotificationFeature;
import de.zendenia.tellero.app.redux.rezept_des_tages.notification.RezeptDesTagesNotificationMiddleware;
import de.zendenia.tellero.app.redux.settings.SettingsMiddleware;
import de.zendenia.tellero.app.redux.settings.SettingsPersistor;
import de.zendenia.tellero.app.redux.settings.SettingsTrackingMiddlware;
import de.zendenia.tellero.app.redux.settings.share_app.ShareFeature;
import de.zendenia.tellero.app.redux.shared.migration.SharedPreferenceMigrationMiddleware;
import de.zendenia.tellero.app.redux.shop.ShopMiddleware;
import de.zendenia.tellero.app.redux.shop.ShopTrackingMiddleware;
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsStatePersistor;
import de.zendenia.tellero.app.redux.user.UserMediator;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteMiddleware;
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackingMiddleware;
import de.zendenia.tellero.app.screen.feedbacksupport.SendFeedbackMailInteractor;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.print.RecipePrintInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.share.RecipeShareInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchTrackingInteractor;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesService;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchStore;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel;
import de.zendenia.tellero.app.screen.shop.ShopViewModel;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel;
import de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanInteractor;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTrackingInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheInteractor;
import de.zendenia.tellero.app.screen.zutatensuche.service.ZutatensucheService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.RevenueCatService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.service.Services;
import de.zendenia.tellero.app.service.TimeProvider;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.service.offline.delete.RecipeScreenResponseDeleter;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;
import de.zendenia.tellero.app.service.offline.sync.RecipeScreenResponseSyncer;
import de.zendenia.tellero.app.service.recentrecipes.RecentRecipesDataStore;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.service.user.UserStateInteractor;
import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.CKGDPRUtil;
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider;
import de.zendenia.tellero.app.util.ui.TlsProviderService;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel;
import de.zendenia.oauth.AuthorizationService;
import de.zendenia.oauth.AuthorizationServiceConfiguration;

/**
 * Dagger implementation of AppComponent. It keeps one javax.inject.Provider per binding and builds
 * the whole graph once, inside the private constructor. Instances are created only through
 * builder(), so every component comes out of one construction path.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of these fields is final or set where it is declared. Each is null until the
   * constructor's initialize steps assign it, so reading one earlier throws a
   * NullPointerException. Whether a Provider's get() returns a shared instance or a new one
   * depends on that binding's scope, not on the field.
   */
  private javax.inject.Provider<SharedPreferenceMigrationMiddleware> sharedPreferenceMigrationMiddlewareProvider;
  /**
   * This binding supplies the Android Context. It is separate from provideContextProvider below,
   * which supplies a Raclette ContextProvider; the two are different types and cannot be used in
   * place of each other.
   */
  private javax.inject.Provider<Context> provideApplicationContextProvider;
  private javax.inject.Provider<PreferencesService> preferencesServiceProvider;
  private javax.inject.Provider<UserService> userServiceProvider;
  private javax.inject.Provider<RemoteConfigService> remoteConfigServiceProvider;
  private javax.inject.Provider<RevenueCatService> revenueCatServiceProvider;
  private javax.inject.Provider<UserStateInteractor> userStateInteractorProvider;
  private javax.inject.Provider<UserMediator> userMediatorProvider;
  private javax.inject.Provider<PushService> pushServiceProvider;
  private javax.inject.Provider<RezeptMediator> rezeptMediatorProvider;
  private javax.inject.Provider<SearchService> searchServiceProvider;
  private javax.inject.Provider<ToastService> toastServiceProvider;
  private javax.inject.Provider<Services> servicesProvider;
  /**
   * This binding is typed as the IRxBillingClient interface. rxBillingClient3Provider further down
   * is a separate binding for the concrete RxBillingClient3. The two are listed independently, and
   * nothing here shows they return the same object.
   */
  private javax.inject.Provider<IRxBillingClient> provideBillingClientProvider;
  private javax.inject.Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;
  private javax.inject.Provider<PurchaseMediator> purchaseMediatorProvider;
  private javax.inject.Provider<PurPromoDialogViewModel> purPromoDialogViewModelProvider;
  private javax.inject.Provider<CKGDPRUtil> provideCKGDPRUtilProvider;
  private MembersInjector<PurPromoDialogViewModel> purPromoDialogViewModelMembersInjector;
  private javax.inject.Provider<PurchasesMiddleware> purchasesMiddlewareProvider;
  private javax.inject.Provider<SettingsPersistor> provideSettingsPersistorProvider;
  private javax.inject.Provider<LegalPersistor> provideLegalPersistorProvider;
  private javax.inject.Provider<SettingsMiddleware> settingsMiddlewareProvider;
  private javax.inject.Provider<SettingsTrackingMiddlware> settingsTrackingMiddlwareProvider;
  private javax.inject.Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;
  private javax.inject.Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;
  /**
   * Despite its name, this field holds a Provider of TimeProvider, not a TimeProvider. Code that
   * needs the time source must call get() on it first.
   */
  private javax.inject.Provider<TimeProvider> timeProvider;
  private javax.inject.Provider<CampaignPersistor> provideCampaignPersistorProvider;
  private javax.inject.Provider<TrackingInteractor> trackingInteractorProvider;
  private javax.inject.Provider<RezeptTrackingMiddleware> rezeptTrackingMiddlewareProvider;
  private javax.inject.Provider<RezeptMiddleware> rezeptMiddlewareProvider;
  private javax.inject.Provider<SendReportCommentMailInteractor> sendReportCommentMailInteractorProvider;
  private javax.inject.Provider<WasMacheIchHeuteMiddleware> wasMacheIchHeuteMiddlewareProvider;
  private javax.inject.Provider<WasMacheIchHeuteTrackingMiddleware> wasMacheIchHeuteTrackingMiddlewareProvider;
  private javax.inject.Provider<ShopMiddleware> shopMiddlewareProvider;
  private javax.inject.Provider<ShopTrackingMiddleware> shopTrackingMiddlewareProvider;
  private javax.inject.Provider<RezeptDesTagesMiddleware> rezeptDesTagesMiddlewareProvider;
  private javax.inject.Provider<RezeptDesTagesNotificationFeature> rezeptDesTagesNotificationFeatureProvider;
  private javax.inject.Provider<RezeptDesTagesNotificationMiddleware> rezeptDesTagesNotificationMiddlewareProvider;
  private javax.inject.Provider<RezeptDesTagesTrackingMiddleware> rezeptDesTagesTrackingMiddlewareProvider;
  private javax.inject.Provider<RezeptDesTagesArchivViewModel> rezeptDesTagesArchivViewModelProvider;
  /**
   * This is the same Provider and MembersInjector pairing described above. Every view model below
   * that has a matching MembersInjector field follows the same two-step creation.
   */
  private MembersInjector<RezeptDesTagesArchivViewModel> rezeptDesTagesArchivViewModelMembersInjector;
  private javax.inject.Provider<RezeptDesTagesArchivFragmentViewModel> rezeptDesTagesArchivFragmentViewModelProvider;
  private MembersInjector<RezeptDesTagesArchivFragmentViewModel> rezeptDesTagesArchivFragmentViewModelMembersInjector;
  private javax.inject.Provider<RezeptViewModel> rezeptViewModelProvider;
  private MembersInjector<RezeptViewModel> rezeptViewModelMembersInjector;
  private javax.inject.Provider<ShopViewModel> shopViewModelProvider;
  private MembersInjector<ShopViewModel> shopViewModelMembersInjector;
  private javax.inject.Provider<ShopHelpViewModel> shopHelpViewModelProvider;
  private MembersInjector<ShopHelpViewModel> shopHelpViewModelMembersInjector;
  private javax.inject.Provider<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelProvider;
  private MembersInjector<ShopCheckoutSuccessViewModel> shopCheckoutSuccessViewModelMembersInjector;
  private javax.inject.Provider<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelProvider;
  private MembersInjector<ShopCheckoutFailureViewModel> shopCheckoutFailureViewModelMembersInjector;
  private javax.inject.Provider<ShopSubscriptionPlanViewModel> shopSubscriptionPlanViewModelProvider;
  private MembersInjector<ShopSubscriptionPlanViewModel> shopSubscriptionPlanViewModelMembersInjector;
  private javax.inject.Provider<RecipeCookViewViewModel> recipeCookViewViewModelProvider;
  private MembersInjector<RecipeCookViewViewModel> recipeCookViewViewModelMembersInjector;
  private javax.inject.Provider<RecentRecipesViewModel> recentRecipesViewModelProvider;
  private MembersInjector<RecentRecipesViewModel> recentRecipesViewModelMembersInjector;
  private javax.inject.Provider<RezeptKommentarViewModel> rezeptKommentarViewModelProvider;
  private MembersInjector<RezeptKommentarViewModel> rezeptKommentarViewModelMembersInjector;
  private javax.inject.Provider<SettingsViewModel> settingsViewModelProvider;
  private MembersInjector<SettingsViewModel> settingsViewModelMembersInjector;
  private javax.inject.Provider<SimilarRecipesViewModel> similarRecipesViewModelProvider;
  private MembersInjector<SimilarRecipesViewModel> similarRecipesViewModelMembersInjector;
  private javax.inject.Provider<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelProvider;
  private MembersInjector<WasMacheIchHeuteViewModel> wasMacheIchHeuteViewModelMembersInjector;
  private javax.inject.Provider<SavedSearchesService> savedSearchesServiceProvider;
  private javax.inject.Provider<Resources> providesResourcesProvider;
  private javax.inject.Provider<RxBillingClient3> rxBillingClient3Provider;
  private javax.inject.Provider<AuthorizationServiceConfiguration> provideAuthorizationServiceConfigurationProvider;
  private javax.inject.Provider<AuthorizationService> provideAuthorizationServiceProvider;
  private javax.inject.Provider<Raclette> provideRacletteProvider;
  private javax.inject.Provider<TlsProviderService> tlsProviderServiceProvider;
  /**
   * This supplies the Raclette ContextProvider, not an Android Context. For the application
   * Context, use provideApplicationContextProvider.
   */
  private javax.inject.Provider<ContextProvider> provideContextProvider;
  private javax.inject.Provider<CkApiClient> provideApiProvider;
  private javax.inject.Provider<ResourcesService> resourcesServiceProvider;
  private javax.inject.Provider<SendFeedbackMailInteractor> sendFeedbackMailInteractorProvider;
  private javax.inject.Provider<RecentSearchStore> provideRecentSearchStoreProvider;
  private javax.inject.Provider<ZutatensucheService> zutatensucheServiceProvider;
  private javax.inject.Provider<ZutatensucheInteractor> zutatensucheInteractorProvider;
  private javax.inject.Provider<RealTrackingService> provideRealTrackingServiceProvider;
  private javax.inject.Provider<RecipePrintInteractor> recipePrintInteractorProvider;
  private javax.inject.Provider<RecipeShareInteractor> recipeShareInteractorProvider;
  private javax.inject.Provider<SmartfeedSupport> smartfeedSupportProvider;
  private javax.inject.Provider<RecentRecipesDataStore> provideRecentRecipesDataStoreProvider;
  private javax.inject.Provider<RecentRecipePersistor> provideRecentRecipesPersistorProvider;
  private javax.inject.Provider<RecentRecipeMiddleware> recentRecipeMiddlewareProvider;
  private javax.inject.Provider<RecentRecipesDatabaseBridgeMiddleware> recentRecipesDatabaseBridgeMiddlewareProvider;
  private javax.inject.Provider<RecentRecipesService> recentRecipesServiceProvider;
  private javax.inject.Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider;
  private javax.inject.Provider<ShareFeature> shareFeatureProvider;
  private javax.inject.Provider<RecipeImageUrlInteractor> recipeImageUrlInteractorProvider;
  private javax.inject.Provider<WochenplanInteractor> wochenplanInteractorProvider;
  /**
   * This holds a Provider of CoroutineContextProvider. As with timeProvider, get() must be called
   * to reach the object itself.
   */
  private javax.inject.Provider<CoroutineContextProvider> provideCoroutineContextProvider;
  private javax.inject.Provider<RecipeScreenResponseDeleter> recipeScreenResponseDeleterProvider;
  private javax.inject.Provider<RecipeScreenResponseSyncer> recipeScreenResponseSyncerProvider;
  private javax.inject.Provider<OfflineDataStore> provideDataStoreProvider;
  private javax.inject.Provider<WochenplanTrackingInteractor> wochenplanTrackingInteractorProvider;
  private javax.inject.Provider<OfflineSettingsStore> provideSettingStoreProvider;
  private javax.inject.Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;
  private javax.inject.Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider;
  private javax.inject.Provider<UrlOpenInteractor> urlOpenInteractorProvider;
  private javax.inject.Provider<GoogleAnalyticsStatePersistor> provideGoogleAnalyticsStatePersistorProvider;
  private javax.inject.Provider<FeedbackPersistor> provideFeedbackPersistorProvider;
  private javax.inject.Provider<PromoPersistor> providePromoPersistorProvider;
  private javax.inject.Provider<PromoMiddleware> promoMiddlewareProvider;
  private javax.inject.Provider<PromoTrackingMiddleware> promoTrackingMiddlewareProvider;
  private javax.inject.Provider<ReweService> reweServiceProvider;
  private javax.inject.Provider<ReweMiddleware> reweMiddlewareProvider;
  private javax.inject.Provider<ReweTrackingMiddleware> reweTrackingMiddlewareProvider;

  /**
   * The constructor is private, so a component can only be obtained from a Builder, and the
   * Builder carries whatever values construction reads. The three initialize calls run in this
   * fixed order before the instance is returned. No caller ever sees a component on which only
   * some of them have run.
   */
  private DaggerAppComponent(Builder builder) {
    // This step runs first. Anything it relies on has to come from the builder, because no other
    // part of this instance exists yet.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Every call returns a fresh Builder, and nothing is shared between builders. Two components
   * built from two builders therefore have separate provider graphs, including separate instances
   * of any scoped bindings.
   */
  public static Builder builder() {
    return new Builder();
  }
}
