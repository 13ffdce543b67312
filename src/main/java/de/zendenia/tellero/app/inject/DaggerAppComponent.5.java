package de.zendenia.tellero.app.inject;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.AdFreeInteractor_Factory;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.navigation.UrlToAction_Factory;
import de.zendenia.tellero.app.redux.user.UserMediator_Factory;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor_Factory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel_Factory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookViewViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.agb.pdf.AgbPdfWebViewViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesService_Factory;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel;
import de.zendenia.tellero.app.screen.shop.ShopViewModel;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel;
import de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel;
import de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel_Factory;
import de.zendenia.tellero.app.screen.user.LoginTrackingInteractor;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity_MembersInjector;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanInteractor_Factory;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.ZutatensucheInteractor_Factory;
import de.zendenia.tellero.app.screen.zutatensuche.service.ZutatensucheService_Factory;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatastoreService;
import de.zendenia.tellero.app.service.DatastoreService_Factory;
import de.zendenia.tellero.app.service.FirebaseService;
import de.zendenia.tellero.app.service.FirebaseService_Factory;
import de.zendenia.tellero.app.service.IabBridgeService;
import de.zendenia.tellero.app.service.IabBridgeService_Factory;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.NetworkService_Factory;
import de.zendenia.tellero.app.service.SearchService_Factory;
import de.zendenia.tellero.app.service.Services_Factory;
import de.zendenia.tellero.app.service.ToastService_Factory;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService_Factory;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncManager;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver_MembersInjector;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker_MembersInjector;
import de.zendenia.tellero.app.service.offline.sync.RecipeScreenResponseSyncer_Factory;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsModule_Factory;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule;
import de.zendenia.tellero.app.tracking.firebase.FirebaseModule_Factory;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule;
import de.zendenia.tellero.app.tracking.infonline.InfonlineModule_Factory;
import de.zendenia.tellero.app.util.CKGDPRUtil;
import de.zendenia.tellero.app.util.ui.TlsProviderService_Factory;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider_MembersInjector;
import de.zendenia.tellero.app.widget.TelleroWidgetService;
import de.zendenia.tellero.app.widget.TelleroWidgetService_Factory;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * Holds one provider or members injector per binding and wires them all together once, in a fixed
 * order. A factory keeps the provider reference it was given when it was created. So every
 * provider field must be assigned before any factory that depends on it is created, or that
 * factory keeps a null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdFreeInteractor> adFreeInteractorProvider;

  private MembersInjector<AgbPdfWebViewViewModel> agbPdfWebViewViewModelMembersInjector;

  private Provider<AgbPdfWebViewViewModel> agbPdfWebViewViewModelProvider;

  private Provider<AnalyticsModule> analyticsModuleProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<AppVersionInteractor> appVersionInteractorProvider;

  private MembersInjector<AuthCompletedActivity> authCompletedActivityMembersInjector;

  private Provider<BaseViewModelFactory> baseViewModelFactoryProvider;

  private Provider<BiddingPartnerService> biddingPartnerServiceProvider;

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

  private MembersInjector<TelleroWidgetProvider> telleroWidgetProviderMembersInjector;

  private Provider<TelleroWidgetService> telleroWidgetServiceProvider;

  private MembersInjector<TelleroWidgetWorker> telleroWidgetWorkerMembersInjector;

  private Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private Provider<CookbookService> cookbookServiceProvider;

  private Provider<Store<AppState>> createAppStoreProvider;

  private Provider<Dispatcher> createDispatcherProvider;

  private Provider<DatastoreService> datastoreServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<FirebaseModule> firebaseModuleProvider;

  private Provider<FirebaseService> firebaseServiceProvider;

  private Provider<GDPRConsentManager> gDPRConsentManagerProvider;

  private Provider<IabBridgeService> iabBridgeServiceProvider;

  private Provider<IabService> iabServiceProvider;

  private Provider<InfonlineModule> infonlineModuleProvider;

  private Provider<LoginTrackingInteractor> loginTrackingInteractorProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<OAuthInteractor> oAuthInteractorProvider;

  private Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  private Provider<OfflineService> offlineServiceProvider;

  private Provider<OfflineSyncManager> offlineSyncManagerProvider;

  private MembersInjector<OfflineSyncRequestReceiver> offlineSyncRequestReceiverMembersInjector;

  private MembersInjector<OfflineSyncWorker> offlineSyncWorkerMembersInjector;

  private Provider<PreferencesService> preferencesServiceProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<CKGDPRUtil> provideCKGDPRUtilProvider;

  /**
   * Continues the wiring. Each provider field read here without being assigned in this method must
   * already be set before this runs. The order of the statements below follows the dependencies
   * and cannot be rearranged freely. The builder supplies the module instances used by the
   * module-backed factories.
   */
  private void initialize3(Builder builder) {
    // The raw cast lets a factory of a concrete view model type be stored as a Provider of
    // ViewModel, since generics do not allow that assignment directly. The bind field and the
    // typed field point at the same factory. Without DoubleCheck, every get() builds a new view
    // model.
    bindShopSubscriptionPlanViewModelProvider = (Provider) (shopSubscriptionPlanViewModelProvider = ShopSubscriptionPlanViewModel_Factory.create(shopSubscriptionPlanViewModelMembersInjector,
        createAppStoreProvider));
    // The members injector is created inline, so the consent manager is supplied to each new
    // instance through member injection rather than through its constructor.
    bindAgbPdfWebViewViewModelProvider = (Provider) (agbPdfWebViewViewModelProvider = AgbPdfWebViewViewModel_Factory.create(agbPdfWebViewViewModelMembersInjector = AgbPdfWebViewViewModel_MembersInjector.create(gDPRConsentManagerProvider),
        createAppStoreProvider));
    // Needs cookbookRecipeInteractorProvider, resourcesServiceProvider and
    // trackingInteractorProvider to be set already. The same members injector pattern as above
    // supplies the consent manager.
    bindRecipeCookViewViewModelProvider = (Provider) (recipeCookViewViewModelProvider = RecipeCookViewViewModel_Factory.create(recipeCookViewViewModelMembersInjector = RecipeCookViewViewModel_MembersInjector.create(gDPRConsentManagerProvider),
        resourcesServiceProvider, trackingInteractorProvider, createAppStoreProvider,
        cookbookRecipeInteractorProvider));

    // Maps each view model class to its provider for the shared view model factory.
    MapProviderFactory.Builder<Class<? extends ViewModel>, ViewModel> viewModels = MapProviderFactory.builder(27);
    // The builder was presized to 27, which matches the 27 entries put here. Adding or removing a
    // view model means changing that number too. Every bind provider must be non-null at this
    // point, including the three assigned just above.
    viewModels.put(AgbViewModel.class, bindAgbViewModelProvider);
    viewModels.put(AgbUpdateInfoViewModel.class, bindAgbUpdateInfoViewModelProvider);
    viewModels.put(AllCategoriesViewModel.class, bindAllCategoriesViewModelProvider);
    viewModels.put(DataPrivacyViewModel.class, bindDataPrivacyViewModelProvider);
    viewModels.put(DevSettingsViewModel.class, bindDevSettingsViewModelProvider);
    viewModels.put(FeedbackAndSupportViewModel.class, bindFeedbackAndSupportViewModelProvider);
    viewModels.put(ImageGalleryViewModel.class, bindImageGalleryViewModelProvider);
    viewModels.put(ImpressumViewModel.class, bindImpressumViewModelProvider);
    viewModels.put(MySubscriptionViewModel.class, bindMySubscriptionViewModelProvider);
    viewModels.put(RezeptViewModel.class, bindRezeptViewModelProvider);
    viewModels.put(SettingsViewModel.class, bindSettingsViewModelProvider);
    viewModels.put(ShopViewModel.class, bindShopViewModelProvider);
    viewModels.put(WasMacheIchHeuteViewModel.class, bindWasMacheIchHeuteViewModelProvider);
    viewModels.put(LatestRecipeImagesViewModel.class, bindLatestRecipeImagesViewModelProvider);
    viewModels.put(PurPromoDialogViewModel.class, bindPurPromoDialogViewModelProvider);
    viewModels.put(ShopHelpViewModel.class, bindShopHelpViewModelProvider);
    viewModels.put(SimilarRecipesViewModel.class, bindSimilarRecipesViewModelProvider);
    viewModels.put(RecentRecipesViewModel.class, bindRecentRecipesViewModelProvider);
    viewModels.put(RezeptKommentarViewModel.class, bindRezeptKommentarViewModelProvider);
    viewModels.put(LicensesViewModel.class, bindLicensesViewModelProvider);
    viewModels.put(RezeptDesTagesArchivViewModel.class, bindRezeptDesTagesArchivViewModelProvider);
    viewModels.put(RezeptDesTagesArchivFragmentViewModel.class, bindRezeptDesTagesArchivFragmentViewModelProvider);
    viewModels.put(ShopCheckoutSuccessViewModel.class, bindShopCheckoutSuccessViewModelProvider);
    viewModels.put(ShopCheckoutFailureViewModel.class, bindShopCheckoutFailureViewModelProvider);
    viewModels.put(ShopSubscriptionPlanViewModel.class, bindShopSubscriptionPlanViewModelProvider);
    viewModels.put(AgbPdfWebViewViewModel.class, bindAgbPdfWebViewViewModelProvider);
    viewModels.put(RecipeCookViewViewModel.class, bindRecipeCookViewViewModelProvider);
    // Must come after the map is built, because the factory is handed the finished map provider.
    // DoubleCheck makes the view model factory a single instance per component, while the view
    // models it hands out stay unscoped.
    baseViewModelFactoryProvider = DoubleCheck.provider(BaseViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = viewModels.build()));

    // DoubleCheck creates the instance lazily on the first get() and returns that same instance
    // afterwards, so this is one per component.
    networkServiceProvider = DoubleCheck.provider(NetworkService_Factory.create(provideApplicationContextProvider));
    datastoreServiceProvider = DoubleCheck.provider(DatastoreService_Factory.create(apiServiceProvider));
    // Kept in a local as well so the same scoped provider can be passed to Services below.
    Provider searchService = searchServiceProvider = DoubleCheck.provider(SearchService_Factory.create(apiServiceProvider,
        eventBusProvider));
    // Not wrapped in DoubleCheck, so every get() builds a new Services. networkServiceProvider,
    // datastoreServiceProvider and searchService are all assigned above and must stay above this
    // line.
    servicesProvider = Services_Factory.create(apiServiceProvider, eventBusProvider, provideContextProvider,
        networkServiceProvider, userServiceProvider, datastoreServiceProvider, preferencesServiceProvider,
        resourcesServiceProvider, favoritesServiceProvider, trackingInteractorProvider, searchService,
        iabServiceProvider, recentRecipesServiceProvider, cookbookServiceProvider, remoteConfigServiceProvider);
    toastServiceProvider = DoubleCheck.provider(ToastService_Factory.create(provideContextProvider,
        eventBusProvider));
    firebaseServiceProvider = DoubleCheck.provider(FirebaseService_Factory.create(provideApplicationContextProvider,
        preferencesServiceProvider));
    // The no-op members injector means these module classes receive everything through their
    // constructors. They are unscoped, so the tracking service below is what holds on to one
    // instance of each.
    analyticsModuleProvider = AnalyticsModule_Factory.create(MembersInjectors.noOp(),
        provideApplicationContextProvider, preferencesServiceProvider, userServiceProvider,
        appVersionInteractorProvider, remoteConfigServiceProvider, featureFlagInteractorProvider,
        iabServiceProvider, purchaseBridgeServiceProvider, networkServiceProvider, createAppStoreProvider);
    infonlineModuleProvider = InfonlineModule_Factory.create(MembersInjectors.noOp(),
        provideApplicationContextProvider, preferencesServiceProvider);
    firebaseModuleProvider = FirebaseModule_Factory.create(MembersInjectors.noOp(),
        provideApplicationContextProvider);
    // Must follow the three tracking module providers, because it receives them. Scoped here, so
    // the analytics, Infonline and Firebase modules are created once, when this is first
    // requested.
    provideRealTrackingServiceProvider = DoubleCheck.provider(ServicesModule_ProvideRealTrackingServiceFactory.create(builder.servicesModule,
        eventBusProvider, analyticsModuleProvider, infonlineModuleProvider, firebaseModuleProvider));
    // Assigned before the widget worker and widget provider injectors further down, which both
    // take it.
    telleroWidgetServiceProvider = DoubleCheck.provider(TelleroWidgetService_Factory.create(provideApplicationContextProvider));
    biddingPartnerServiceProvider = DoubleCheck.provider(BiddingPartnerService_Factory.create(resourcesServiceProvider,
        provideCoroutineContextProvider));
    // Kept in a local for the user mediator. The dispatcher must exist before the user mediator,
    // the IAB bridge service and the URL open interactor are created.
    Provider dispatcher = createDispatcherProvider = DoubleCheck.provider(ReduxModule_CreateDispatcherFactory.create(builder.reduxModule,
        createAppStoreProvider));
    // Unscoped, so every get() creates a new mediator, although they all share the one dispatcher.
    userMediatorProvider = UserMediator_Factory.create(userServiceProvider, dispatcher);
    iabBridgeServiceProvider = DoubleCheck.provider(IabBridgeService_Factory.create(iabServiceProvider,
        createDispatcherProvider));
    tlsProviderServiceProvider = DoubleCheck.provider(TlsProviderService_Factory.create());
    // The URL open interactor is created inline and also stored in its field. It stays unscoped,
    // while the smartfeed support that receives it is scoped.
    smartfeedSupportProvider = DoubleCheck.provider(SmartfeedSupport_Factory.create(urlOpenInteractorProvider = UrlOpenInteractor_Factory.create(createDispatcherProvider,
        UrlToAction_Factory.create()), resourcesServiceProvider));
    timeProvider = DoubleCheck.provider(ServicesModule_TimeProviderFactory.create(builder.servicesModule));
    // The cast lets the unscoped syncer factory be passed where the worker injector expects a
    // Factory. Because it is unscoped, each injection into a worker gets a fresh syncer.
    Factory syncerFactory = (Factory) (recipeScreenResponseSyncerProvider = RecipeScreenResponseSyncer_Factory.create(apiServiceProvider,
        offlineImageFileStoreProvider, offlineServiceProvider));
    // Member injectors only take effect when an instance is injected through this component. A
    // worker or receiver that the platform creates gets nothing until that call is made.
    offlineSyncWorkerMembersInjector = OfflineSyncWorker_MembersInjector.create(provideDataStoreProvider, syncerFactory);
    // offlineSyncManagerProvider is read and not assigned here, so it must already be set.
    offlineSyncRequestReceiverMembersInjector = OfflineSyncRequestReceiver_MembersInjector.create(offlineSyncManagerProvider);
    telleroWidgetWorkerMembersInjector = TelleroWidgetWorker_MembersInjector.create(apiServiceProvider,
        telleroWidgetServiceProvider);
    telleroWidgetProviderMembersInjector = TelleroWidgetProvider_MembersInjector.create(telleroWidgetServiceProvider);
    authCompletedActivityMembersInjector = AuthCompletedActivity_MembersInjector.create(oAuthInteractorProvider,
        loginTrackingInteractorProvider);
    provideRecentSearchStoreProvider = DoubleCheck.provider(ServicesModule_ProvideRecentSearchStoreFactory.create(builder.servicesModule,
        provideApplicationContextProvider));
    // Unscoped and cast for the same reason as the syncer factory. It must be created before the
    // saved searches service, which receives it.
    Factory savedSearchTrackingFactory = (Factory) (savedSearchTrackingInteractorProvider = SavedSearchTrackingInteractor_Factory.create(trackingInteractorProvider));
    savedSearchesServiceProvider = DoubleCheck.provider(SavedSearchesService_Factory.create(eventBusProvider,
        apiServiceProvider, userServiceProvider, resourcesServiceProvider, savedSearchTrackingFactory));
    provideCKGDPRUtilProvider = DoubleCheck.provider(ServicesModule_ProvideCKGDPRUtilFactory.create(builder.servicesModule,
        provideApplicationContextProvider));
    // Deliberately left unscoped. Each consumer gets its own ad-free interactor, which reads user,
    // IAB, feature flag and consent state through its providers.
    Factory adFreeFactory = (Factory) (adFreeInteractorProvider = AdFreeInteractor_Factory.create(userServiceProvider,
        iabServiceProvider, featureFlagInteractorProvider, purchaseBridgeServiceProvider,
        gDPRConsentManagerProvider));
    // The local keeps the scoped interactor so the tracking interactor below gets the same single
    // instance rather than a new one.
    Provider wochenplanInteractor = wochenplanInteractorProvider = DoubleCheck.provider(WochenplanInteractor_Factory.create(apiServiceProvider,
        eventBusProvider, resourcesServiceProvider, adFreeFactory));
    wochenplanTrackingInteractorProvider = DoubleCheck.provider(WochenplanTrackingInteractor_Factory.create(trackingInteractorProvider,
        wochenplanInteractor));
    // The service provider is created and scoped inline. The interactor and its service are
    // therefore each built once, the first time either is requested.
    zutatensucheInteractorProvider = DoubleCheck.provider(ZutatensucheInteractor_Factory.create(zutatensucheServiceProvider = DoubleCheck.provider(ZutatensucheService_Factory.create())));
  }
}
