package de.zendenia.tellero.app.inject;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.billing.IabTrackingInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.log.FileLogTree;
import de.zendenia.tellero.app.redux.ads.AdsMiddleware;
import de.zendenia.tellero.app.redux.ads.AdvertisingIdFeature;
import de.zendenia.tellero.app.redux.ads.InterstitialFeature;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware;
import de.zendenia.tellero.app.redux.apprating.CKAppReviewManager;
import de.zendenia.tellero.app.redux.bring.BringMiddleware;
import de.zendenia.tellero.app.redux.bring.BringService;
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware;
import de.zendenia.tellero.app.redux.campaign.PartnerCampaignTrackingMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.consent.ConsentMiddleware;
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchMiddleware;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchTrackingMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware;
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalMiddleware;
import de.zendenia.tellero.app.redux.legal.LegalTrackingMiddleware;
import de.zendenia.tellero.app.redux.navigation.NavigationMiddleware;
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware;
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware;
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature;
import de.zendenia.tellero.app.redux.shared.features.AssetFeature;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationFeature;
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware;
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsTrackingMiddleware;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookTrackingInteractor;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.LoadRecipeInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientsInteractor;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.DatastoreService;
import de.zendenia.tellero.app.service.FirebaseService;
import de.zendenia.tellero.app.service.IabBridgeService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.cookbook.CookbookSync;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker;
import de.zendenia.tellero.app.service.user.OAuthAuthenticator;
import de.zendenia.tellero.app.service.user.OAuthRefreshIntercepter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider;
import de.zendenia.tellero.app.widget.TelleroWidgetService;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker;

import java.util.Map;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * Holds one Provider or MembersInjector per binding. No field has an initializer and none is
 * final, so each starts as null until assigned, and calling get or injectMembers on an unassigned
 * one throws NullPointerException. Declaration order has no effect on behaviour.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<AgbUpdateInfoViewModel> agbUpdateInfoViewModelMembersInjector;

  private Provider<AgbUpdateInfoViewModel> agbUpdateInfoViewModelProvider;

  /**
   * These bind fields are typed Provider<ViewModel> rather than their concrete class. That
   * widening lets them sit as values in the map field, whose value type is Provider<ViewModel>.
   * Changing one to a concrete type would no longer fit that map.
   */
  private Provider<ViewModel> bindAgbPdfWebViewViewModelProvider;

  private Provider<ViewModel> bindAgbUpdateInfoViewModelProvider;

  private Provider<ViewModel> bindAgbViewModelProvider;

  private Provider<ViewModel> bindAllCategoriesViewModelProvider;

  private Provider<ViewModel> bindDataPrivacyViewModelProvider;

  private Provider<ViewModel> bindDevSettingsViewModelProvider;

  private Provider<ViewModel> bindFeedbackAndSupportViewModelProvider;

  private Provider<ViewModel> bindImageGalleryViewModelProvider;

  private Provider<ViewModel> bindImpressumViewModelProvider;

  private Provider<ViewModel> bindLatestRecipeImagesViewModelProvider;

  private Provider<ViewModel> bindLicensesViewModelProvider;

  private Provider<ViewModel> bindMySubscriptionViewModelProvider;

  private Provider<ViewModel> bindPurPromoDialogViewModelProvider;

  private Provider<ViewModel> bindRecentRecipesViewModelProvider;

  private Provider<ViewModel> bindRecipeCookViewViewModelProvider;

  private Provider<ViewModel> bindRezeptDesTagesArchivFragmentViewModelProvider;

  private Provider<ViewModel> bindRezeptDesTagesArchivViewModelProvider;

  private Provider<ViewModel> bindRezeptKommentarViewModelProvider;

  private Provider<ViewModel> bindRezeptViewModelProvider;

  private Provider<ViewModel> bindSettingsViewModelProvider;

  private Provider<ViewModel> bindShopCheckoutFailureViewModelProvider;

  private Provider<ViewModel> bindShopCheckoutSuccessViewModelProvider;

  private Provider<ViewModel> bindShopHelpViewModelProvider;

  private Provider<ViewModel> bindShopSubscriptionPlanViewModelProvider;

  private Provider<ViewModel> bindShopViewModelProvider;

  private Provider<ViewModel> bindSimilarRecipesViewModelProvider;

  private Provider<ViewModel> bindWasMacheIchHeuteViewModelProvider;

  /**
   * From here on, services, interactors and middlewares each get their own Provider. Whether get
   * returns a shared instance or a new one each time depends on how the Provider is built, not on
   * this field type.
   */
  private Provider<CKAppReviewManager> cKAppReviewManagerProvider;

  private Provider<AdvertisingIdFeature> advertisingIdFeatureProvider;

  private Provider<AdFreeInteractor> adFreeInteractorProvider;

  private Provider<InterstitialFeature> interstitialFeatureProvider;

  private Provider<AdsMiddleware> adsMiddlewareProvider;

  /**
   * Keys are view model classes and values are Providers, not instances. Looking up a class
   * therefore creates nothing until get is called on the value. A class with no entry has no
   * Provider here at all.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The factory is itself reached through a Provider, so each get may or may not return the same
   * factory depending on how the Provider is built.
   */
  private Provider<BaseViewModelFactory> baseViewModelFactoryProvider;

  private Provider<OfflineService> offlineServiceProvider;

  private Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  private MembersInjector<AgbViewModel> agbViewModelMembersInjector;

  private Provider<AgbViewModel> agbViewModelProvider;

  private MembersInjector<AgbPdfWebViewViewModel> agbPdfWebViewViewModelMembersInjector;

  private Provider<AgbPdfWebViewViewModel> agbPdfWebViewViewModelProvider;

  private MembersInjector<DataPrivacyViewModel> dataPrivacyViewModelMembersInjector;

  private Provider<DataPrivacyViewModel> dataPrivacyViewModelProvider;

  private MembersInjector<ImpressumViewModel> impressumViewModelMembersInjector;

  private Provider<ImpressumViewModel> impressumViewModelProvider;

  private MembersInjector<LicensesViewModel> licensesViewModelMembersInjector;

  private Provider<LicensesViewModel> licensesViewModelProvider;

  private MembersInjector<FeedbackAndSupportViewModel> feedbackAndSupportViewModelMembersInjector;

  private Provider<FeedbackAndSupportViewModel> feedbackAndSupportViewModelProvider;

  private MembersInjector<MySubscriptionViewModel> mySubscriptionViewModelMembersInjector;

  private Provider<MySubscriptionViewModel> mySubscriptionViewModelProvider;

  /**
   * Dispatcher and Store<AppState> both come through Providers. Code that needs either should
   * request it from here rather than construct its own, or it may end up with a separate instance.
   */
  private Provider<Dispatcher> createDispatcherProvider;

  private Provider<AppVersionInteractor> appVersionInteractorProvider;

  private Provider<BiddingPartnerService> biddingPartnerServiceProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<IabTrackingInteractor> iabTrackingInteractorProvider;

  private Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  private Provider<CookbookTrackingInteractor> cookbookTrackingInteractorProvider;

  private Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider;

  private Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private Provider<FavoritesMiddleware> favoritesMiddlewareProvider;

  private Provider<CategoriesMiddleware> categoriesMiddlewareProvider;

  private Provider<AssetFeature> assetFeatureProvider;

  private Provider<AppVersionFeature> appVersionFeatureProvider;

  private Provider<EventbusMiddlware> eventbusMiddlwareProvider;

  private Provider<CampaignMiddleware> campaignMiddlewareProvider;

  private Provider<NavigationMiddleware> navigationMiddlewareProvider;

  private Provider<LegalMiddleware> legalMiddlewareProvider;

  private Provider<ConsentMiddleware> consentMiddlewareProvider;

  private Provider<KochbuchMiddleware> kochbuchMiddlewareProvider;

  private Provider<LatestRecipeImagesMiddleware> latestRecipeImagesMiddlewareProvider;

  private Provider<BringMiddleware> bringMiddlewareProvider;

  private Provider<FeedbackSupportMiddleware> feedbackSupportMiddlewareProvider;

  private Provider<IndexFeature> indexFeatureProvider;

  private Provider<IndexMiddleware> indexMiddlewareProvider;

  private Provider<AppReviewInfoMiddleware> appReviewInfoMiddlewareProvider;

  private Provider<LocalNotificationFeature> localNotificationFeatureProvider;

  private Provider<LocalNotificationMiddleware> localNotificationMiddlewareProvider;

  /**
   * The store is parameterised only by AppState, so every middleware listed in these fields works
   * against that one state type.
   */
  private Provider<Store<AppState>> createAppStoreProvider;

  private Provider<GDPRConsentManager> gDPRConsentManagerProvider;

  private Provider<GoogleAnalyticsTrackingMiddleware> googleAnalyticsTrackingMiddlewareProvider;

  private Provider<PartnerCampaignTrackingMiddleware> partnerCampaignTrackingMiddlewareProvider;

  private Provider<LegalTrackingMiddleware> legalTrackingMiddlewareProvider;

  private Provider<ConsentTrackingMiddleware> consentTrackingMiddlewareProvider;

  private Provider<KochbuchTrackingMiddleware> kochbuchTrackingMiddlewareProvider;

  private Provider<LatestRecipeImagesTrackingMiddleware> latestRecipeImagesTrackingMiddlewareProvider;

  private MembersInjector<LatestRecipeImagesViewModel> latestRecipeImagesViewModelMembersInjector;

  /**
   * Like the other view model pairs, the Provider is what hands out instances, and the
   * MembersInjector on the line above fills their fields.
   */
  private Provider<LatestRecipeImagesViewModel> latestRecipeImagesViewModelProvider;

  private Provider<DatastoreService> datastoreServiceProvider;

  private Provider<IabBridgeService> iabBridgeServiceProvider;

  private MembersInjector<DevSettingsViewModel> devSettingsViewModelMembersInjector;

  private Provider<DevSettingsViewModel> devSettingsViewModelProvider;

  private MembersInjector<ImageGalleryViewModel> imageGalleryViewModelMembersInjector;

  private Provider<ImageGalleryViewModel> imageGalleryViewModelProvider;

  private Provider<CategoriesTrackingMiddleware> categoriesTrackingMiddlewareProvider;

  private Provider<FeedbackSupportTrackingMiddleware> feedbackSupportTrackingMiddlewareProvider;

  /**
   * ApiService is needed by several of the services that follow, such as bring, cookbook and
   * favorites. Any binding that takes ApiService depends on this field having been assigned first.
   */
  private Provider<ApiService> apiServiceProvider;

  private Provider<BringService> bringServiceProvider;

  private Provider<CookbookService> cookbookServiceProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  private Provider<BringTrackingMiddleware> bringTrackingMiddlewareProvider;

  private Provider<CookbookSync> cookbookSyncProvider;

  private Provider<DatabaseService> databaseServiceProvider;

  private Provider<OfflineSyncManager> offlineSyncManagerProvider;

  /**
   * Only a MembersInjector is held for this type and the next, with no Provider. Instances are
   * created outside this component and passed in so that their fields can be filled.
   */
  private MembersInjector<OfflineSyncRequestReceiver> offlineSyncRequestReceiverMembersInjector;

  private MembersInjector<OfflineSyncWorker> offlineSyncWorkerMembersInjector;

  private Provider<ChromeCustomTabInteractor> chromeCustomTabInteractorProvider;

  private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

  /**
   * This Provider and MembersInjector are declared in the reverse order of the other view model
   * pairs. Field order carries no meaning, so either order works.
   */
  private MembersInjector<AllCategoriesViewModel> allCategoriesViewModelMembersInjector;

  private Provider<NetworkService> networkServiceProvider;

  /**
   * Exposes the component's own interface as a binding, so other bindings can depend on
   * AppComponent itself.
   */
  private Provider<AppComponent> appComponentProvider;

  private Provider<FileLogTree> fileLogTreeProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FirebaseService> firebaseServiceProvider;

  private Provider<FirebaseModule> firebaseModuleProvider;

  private Provider<OAuthInteractor> oAuthInteractorProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  /**
   * Only field injection is offered for this type. An instance must already exist before it can be
   * injected, since nothing here creates one.
   */
  private MembersInjector<AuthCompletedActivity> authCompletedActivityMembersInjector;

  private Provider<LoadRecipeInteractor> loadRecipeInteractorProvider;

  private Provider<InfonlineModule> infonlineModuleProvider;

  private Provider<IabService> iabServiceProvider;

  private Provider<FavoriteInteractor> favoriteInteractorProvider;

  private Provider<AnalyticsModule> analyticsModuleProvider;

  private Provider<IngredientsInteractor> ingredientsInteractorProvider;

  private Provider<OAuthRefreshIntercepter> oAuthRefreshIntercepterProvider;

  private Provider<TelleroWidgetService> telleroWidgetServiceProvider;

  /**
   * The widget types, like the receiver and worker above, get only a MembersInjector. Their
   * instances arrive from outside this component.
   */
  private MembersInjector<TelleroWidgetProvider> telleroWidgetProviderMembersInjector;

  private MembersInjector<TelleroWidgetWorker> telleroWidgetWorkerMembersInjector;

  /**
   * The application object is also injected in place rather than created here. Fields annotated
   * for injection on it stay null until its MembersInjector has run on that instance.
   */
  private MembersInjector<TelleRoApplication> telleRoApplicationMembersInjector;
}
