package de.zendenia.tellero.app.inject;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;
import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.Raclette;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.AdvertisingIdInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerRemoteConfigInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;
import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.push.PushService;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.redux.user.UserMediator;
import de.zendenia.tellero.app.screen.common.BaseViewModelFactory;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.loggedout.CookbookLoggedOutViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsInteractor;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteViewModel;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischViewModel;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesService;
import de.zendenia.tellero.app.screen.rezeptdetail.smartfeed.SmartfeedSupport;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel;
import de.zendenia.tellero.app.screen.shop.AfterBuyViewModel;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutInteractor;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutViewModel;
import de.zendenia.tellero.app.screen.user.new_account.CreatedNewAccountViewModel;
import de.zendenia.tellero.app.screen.user.oauth.AuthCompletedActivity;
import de.zendenia.tellero.app.screen.user.oauth.AuthFailedViewModel;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatastoreService;
import de.zendenia.tellero.app.service.FirebaseService;
import de.zendenia.tellero.app.service.IabBridgeService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.RevenueCatService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.service.Services;
import de.zendenia.tellero.app.service.TimeProvider;
import de.zendenia.tellero.app.service.ToastService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncRequestReceiver;
import de.zendenia.tellero.app.service.offline.sync.OfflineSyncWorker;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.RealTrackingService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.update.AppUpdateInteractor;
import de.zendenia.tellero.app.util.ui.TlsProviderService;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel;
import de.zendenia.tellero.app.views.button.icontext.IconTextButtonViewModel;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;
import de.zendenia.tellero.app.views.dialog.featuremoved.FeatureMovedViewModel;
import de.zendenia.tellero.app.views.fourtile.FourTileViewModel;
import de.zendenia.tellero.app.views.infotext.InfoTextViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel;
import de.zendenia.tellero.app.widget.TelleroWidgetProvider;
import de.zendenia.tellero.app.widget.TelleroWidgetService;
import de.zendenia.tellero.app.widget.TelleroWidgetWorker;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * Object graph behind AppComponent. Each accessor hands back whatever the matching Provider's
 * get() yields, so whether callers share one instance or get a fresh one depends on how that
 * binding is scoped, not on this class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdFreeInteractor> adFreeInteractorProvider;

  /**
   * Fills the fields of an application object created outside this component. It does not
   * construct the object.
   */
  private MembersInjector<TelleRoApplication> telleRoApplicationMembersInjector;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<BaseViewModelFactory> baseViewModelFactoryProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<ContextProvider> provideContextProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<DatastoreService> datastoreServiceProvider;

  private Provider<PreferencesService> preferencesServiceProvider;

  private Provider<ResourcesService> resourcesServiceProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<IabService> iabServiceProvider;

  private Provider<RecentRecipesService> recentRecipesServiceProvider;

  private Provider<CookbookService> cookbookServiceProvider;

  private Provider<RemoteConfigService> remoteConfigServiceProvider;

  private Provider<Raclette> provideRacletteProvider;

  private Provider<ToastService> toastServiceProvider;

  private Provider<GDPRConsentManager> gDPRConsentManagerProvider;

  private Provider<FirebaseService> firebaseServiceProvider;

  private Provider<RealTrackingService> provideRealTrackingServiceProvider;

  private Provider<PushService> pushServiceProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<OfflineService> offlineServiceProvider;

  private Provider<TelleroWidgetService> telleroWidgetServiceProvider;

  private Provider<BiddingPartnerService> biddingPartnerServiceProvider;

  private Provider<Dispatcher> createDispatcherProvider;

  private Provider<Store<AppState>> createAppStoreProvider;

  private Provider<IabBridgeService> iabBridgeServiceProvider;

  private Provider<RevenueCatService> revenueCatServiceProvider;

  private Provider<TlsProviderService> tlsProviderServiceProvider;

  private Provider<SmartfeedSupport> smartfeedSupportProvider;

  private Provider<IndexFeature> indexFeatureProvider;

  private Provider<TimeProvider> timeProvider;

  private MembersInjector<OfflineSyncWorker> offlineSyncWorkerMembersInjector;

  private MembersInjector<OfflineSyncRequestReceiver> offlineSyncRequestReceiverMembersInjector;

  private MembersInjector<TelleroWidgetWorker> telleroWidgetWorkerMembersInjector;

  private MembersInjector<TelleroWidgetProvider> telleroWidgetProviderMembersInjector;

  private MembersInjector<AuthCompletedActivity> authCompletedActivityMembersInjector;

  /**
   * Injects into an existing instance. This must run before the application reads any of its
   * injected fields.
   */
  @Override
  public void inject(final TelleRoApplication application) {
    telleRoApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public Context appContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public Resources resources() {
    return providesResourcesProvider.get();
  }

  @Override
  public BaseViewModelFactory baseViewModelFactory() {
    return baseViewModelFactoryProvider.get();
  }

  /**
   * Builds a new Services on every call, so callers should hold on to the result rather than
   * expect identity between calls. The arguments are positional and must stay in the order of the
   * Services constructor's parameters.
   */
  @Override
  public Services provideServices() {
    return new Services(
        apiServiceProvider.get(), 
        eventBusProvider.get(), 
        provideContextProvider.get(), 
        networkServiceProvider.get(), 
        userServiceProvider.get(), 
        datastoreServiceProvider.get(), 
        preferencesServiceProvider.get(), 
        resourcesServiceProvider.get(), 
        favoritesServiceProvider.get(), 
        new TrackingInteractor(eventBusProvider.get()), 
        searchServiceProvider.get(), 
        iabServiceProvider.get(), 
        recentRecipesServiceProvider.get(), 
        cookbookServiceProvider.get(), 
        remoteConfigServiceProvider.get());
  }

  @Override
  public Raclette provideRaclette() {
    return provideRacletteProvider.get();
  }

  @Override
  public ToastService provideToastService() {
    return toastServiceProvider.get();
  }

  @Override
  public EventBus provideEventBus() {
    // Uses the same provider that feeds the EventBus inside provideServices. Event traffic reaches
    // both only when that provider returns one shared bus.
    return eventBusProvider.get();
  }

  @Override
  public GDPRConsentManager provideGDPRConsentManager() {
    return gDPRConsentManagerProvider.get();
  }

  @Override
  public FirebaseService provideFirebaseService() {
    return firebaseServiceProvider.get();
  }

  @Override
  public RealTrackingService provideRealTrackingService() {
    return provideRealTrackingServiceProvider.get();
  }

  @Override
  public PreferencesService providePreferences() {
    // Same provider as the preferences argument of provideServices, so this direct access and
    // Services agree on instance identity whenever the binding is scoped.
    return preferencesServiceProvider.get();
  }

  @Override
  public PushService providePushService() {
    return pushServiceProvider.get();
  }

  @Override
  public RemoteConfigService provideRemoteConfigService() {
    return remoteConfigServiceProvider.get();
  }

  @Override
  public FeatureFlagInteractor provideFeatureFlagInteractor() {
    return featureFlagInteractorProvider.get();
  }

  @Override
  public OfflineService provideOfflineService() {
    return offlineServiceProvider.get();
  }

  @Override
  public TelleroWidgetService provideTelleroWidgetService() {
    return telleroWidgetServiceProvider.get();
  }

  @Override
  public BiddingPartnerService provideBiddingPartnerService() {
    return biddingPartnerServiceProvider.get();
  }

  @Override
  public Store<AppState> provideStore() {
    // Store<AppState> comes from createAppStoreProvider. UserMediator below gets its Dispatcher
    // from the separate createDispatcherProvider.
    return createAppStoreProvider.get();
  }

  /**
   * Not cached. Every call creates another UserMediator around the current UserService and
   * Dispatcher, so two callers hold two mediators.
   */
  @Override
  public UserMediator provideUserMediator() {
    return new UserMediator(userServiceProvider.get(), createDispatcherProvider.get());
  }

  @Override
  public IabBridgeService provideIabBridgeService() {
    return iabBridgeServiceProvider.get();
  }

  @Override
  public ResourcesService provideResourcesService() {
    // Shares resourcesServiceProvider with the ResourcesService passed into Services.
    return resourcesServiceProvider.get();
  }

  @Override
  public RevenueCatService provideRevenueCatService() {
    return revenueCatServiceProvider.get();
  }

  @Override
  public TlsProviderService provideTlsProviderService() {
    return tlsProviderServiceProvider.get();
  }

  @Override
  public SmartfeedSupport provideSmartfeedSupport() {
    return smartfeedSupportProvider.get();
  }

  /**
   * Returns the IndexFeature binding, not a type named after the method.
   */
  @Override
  public IndexFeature provideIndexSupport() {
    return indexFeatureProvider.get();
  }

  /**
   * The method and the field share the name timeProvider. Java keeps them apart, so the body reads
   * the field.
   */
  @Override
  public TimeProvider timeProvider() {
    return timeProvider.get();
  }

  /**
   * Injects a worker instance that was created outside this component. Call this before the worker
   * touches its injected fields.
   */
  @Override
  public void inject(final OfflineSyncWorker worker) {
    offlineSyncWorkerMembersInjector.injectMembers(worker);
  }

  /**
   * Same rule for the receiver instance: inject it before its fields are read.
   */
  @Override
  public void inject(final OfflineSyncRequestReceiver receiver) {
    offlineSyncRequestReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(final TelleroWidgetWorker worker) {
    telleroWidgetWorkerMembersInjector.injectMembers(worker);
  }

  /**
   * Same rule for the widget provider instance, which this component does not construct.
   */
  @Override
  public void inject(final TelleroWidgetProvider provider) {
    telleroWidgetProviderMembersInjector.injectMembers(provider);
  }

  /**
   * The activity is created outside this component. Inject it before it reads its injected fields.
   */
  @Override
  public void inject(final AuthCompletedActivity activity) {
    authCompletedActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Returns a fresh ViewModelComponentImpl on every call. Providers held inside one instance are
   * not shared with another, so two calls yield two independent view-model graphs.
   */
  @Override
  public ViewModelComponent viewModelComponent() {
    return new ViewModelComponentImpl();
  }

  /**
   * Inner (non-static) class, so it can reach the outer component's providers through the
   * enclosing instance. Bindings that live only here are local to one ViewModelComponentImpl.
   */
  private final class ViewModelComponentImpl implements ViewModelComponent {
    private Provider<AdBannerRemoteConfigInteractor> adBannerRemoteConfigInteractorProvider;

    /**
     * Shadows the outer adFreeInteractorProvider field. Inside this class the bare name means this
     * field, and the outer one is reachable only as
     * DaggerAppComponent.this.adFreeInteractorProvider.
     */
    private Provider<AdFreeInteractor> adFreeInteractorProvider;

    private Provider<AdBannerViewModel> adBannerViewModelProvider;

    private Provider<AdvertisingIdInteractor> advertisingIdInteractorProvider;

    private Provider<AppUpdateInteractor> appUpdateInteractorProvider;

    private Provider<AfterBuyViewModel> afterBuyViewModelProvider;

    private Provider<AuthFailedViewModel> authFailedViewModelProvider;

    private Provider<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelProvider;

    private Provider<CheckableRecipeTileViewModel> checkableRecipeTileViewModelProvider;

    private Provider<ConfirmDialogViewModel> confirmDialogViewModelProvider;

    private Provider<CookbookViewModel> cookbookViewModelProvider;

    private Provider<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelProvider;

    private Provider<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelProvider;

    private Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider;

    private Provider<CookbookCategoryTileViewModel> cookbookCategoryTileViewModelProvider;

    private Provider<CookbookCategoryViewModel> cookbookCategoryViewModelProvider;

    private Provider<CookbookLoggedOutViewModel> cookbookLoggedOutViewModelProvider;

    private Provider<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelProvider;

    private Provider<CreatedNewAccountViewModel> createdNewAccountViewModelProvider;

    private Provider<EditTextDialogViewModel> editTextDialogViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<FeatureInfoViewModel> featureInfoViewModelProvider;

    private Provider<FeatureHighlightInteractor> featureHighlightInteractorProvider;

    private Provider<FeatureMovedViewModel> featureMovedViewModelProvider;

    private Provider<FirstAppLaunchInteractor> firstAppLaunchInteractorProvider;

    private Provider<FourTileViewModel> fourTileViewModelProvider;

    private Provider<ForcedLogoutViewModel> forcedLogoutViewModelProvider;

    private Provider<ForcedLogoutInteractor> forcedLogoutInteractorProvider;

    private Provider<HomeTabTopCategoriesViewModel> homeTabTopCategoriesViewModelProvider;

    private Provider<HomeTabAktuellesViewModel> homeTabAktuellesViewModelProvider;

    private Provider<HomeTabRezeptDesTagesViewModel> homeTabRezeptDesTagesViewModelProvider;

    private Provider<HomeTabPartnerRezepteViewModel> homeTabPartnerRezepteViewModelProvider;

    private Provider<HomeTabsViewModel> homeTabsViewModelProvider;

    private Provider<HomeTabsInteractor> homeTabsInteractorProvider;

    private Provider<HomeTabBeliebtViewModel> homeTabBeliebtViewModelProvider;

    private Provider<HomeTabSchnelleGerichteViewModel> homeTabSchnelleGerichteViewModelProvider;

    private Provider<HomeTabVegetarischViewModel> homeTabVegetarischViewModelProvider;

    private Provider<HomeTabLowCarbViewModel> homeTabLowCarbViewModelProvider;

    private Provider<HomeTabNeueRezepteViewModel> homeTabNeueRezepteViewModelProvider;

    private Provider<HomeTabTippsAndTrendsViewModel> homeTabTippsAndTrendsViewModelProvider;

    private Provider<IabShopInteractor> iabShopInteractorProvider;

    private Provider<IconTextButtonViewModel> iconTextButtonViewModelProvider;

    private Provider<IndexInteractor> indexInteractorProvider;

    private Provider<InfoTextViewModel> infoTextViewModelProvider;

  }
}
