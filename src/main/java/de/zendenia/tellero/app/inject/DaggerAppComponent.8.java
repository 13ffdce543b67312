package de.zendenia.tellero.app.inject;

import android.content.Context;
import dagger.internal.MembersInjectors;
import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.ad.AdFreeInteractor_Factory;
import de.zendenia.tellero.app.ad.AdvertisingIdInteractor;
import de.zendenia.tellero.app.ad.AdvertisingIdInteractor_Factory;
import de.zendenia.tellero.app.ad.banner.AdBannerRemoteConfigInteractor;
import de.zendenia.tellero.app.ad.banner.AdBannerRemoteConfigInteractor_Factory;
import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;
import de.zendenia.tellero.app.ad.banner.AdBannerViewModel_Factory;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport_Factory;
import de.zendenia.tellero.app.billing.IabShopInteractor;
import de.zendenia.tellero.app.billing.IabShopInteractor_Factory;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.index.IndexInteractor_Factory;
import de.zendenia.tellero.app.navigation.NavDrawerViewModel_Factory;
import de.zendenia.tellero.app.permission.RequestPermissionInteractor_Factory;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.pro.ProPromoPopupInteractor_Factory;
import de.zendenia.tellero.app.pro.ProShopInteractor_Factory;
import de.zendenia.tellero.app.pro.ProUserInteractor_Factory;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.common.Dispatcher;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.purchases.PurchaseBridgeService;
import de.zendenia.tellero.app.redux.shared.index.IndexFeature;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor_Factory;
import de.zendenia.tellero.app.screen.cookbook.CookbookRecipeInteractor;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategorySelectDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookCategoryTileViewModel_Factory;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel;
import de.zendenia.tellero.app.screen.cookbook.overview.CookbookViewModel_Factory;
import de.zendenia.tellero.app.screen.favorites.FavoritesTrackingInteractor;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel;
import de.zendenia.tellero.app.screen.favorites.FavoritesViewModel_Factory;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor;
import de.zendenia.tellero.app.screen.home.FirstAppLaunchInteractor_Factory;
import de.zendenia.tellero.app.screen.home.StartDialogInteractor_Factory;
import de.zendenia.tellero.app.screen.home.UrlOpenInteractor;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel_Factory;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsInteractor_Factory;
import de.zendenia.tellero.app.screen.hometabs.HomeTabsViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.RezeptDesTagesTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.WochenplanTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderSlideViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.superslider.SupersliderViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.categories.HomeTabTopCategoriesViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.categories.TopCategoryButtonViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.partnerrezepte.HomeTabPartnerRezepteViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.recipesoftheday.HomeTabRezeptDesTagesViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabBeliebtViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabLowCarbViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabNeueRezepteViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabSchnelleGerichteViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.suchtabs.HomeTabVegetarischViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.tips.HomeTabTippsAndTrendsViewModel_Factory;
import de.zendenia.tellero.app.screen.hometabs.tips.MagazineTeaserTileViewModel_Factory;
import de.zendenia.tellero.app.screen.intentdispatcher.ExternalIntentToAction_Factory;
import de.zendenia.tellero.app.screen.intentdispatcher.IntentDispatcherViewModel_Factory;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor_Factory;
import de.zendenia.tellero.app.screen.magazine.MagazineViewModel_Factory;
import de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel_Factory;
import de.zendenia.tellero.app.screen.magazine.TeaserInteractor_Factory;
import de.zendenia.tellero.app.screen.magazine.tracking.MagazineTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel;
import de.zendenia.tellero.app.screen.partnerrecipes.CampaignBrandboxTileViewModel_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignBrandboxInteractor_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerRecipesTrackingInteractor_Factory;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailFragmentViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.image.RecipeImageDetailViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.RecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageLoadInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RecipeIngredientsViewModel_Factory;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel;
import de.zendenia.tellero.app.screen.savedsearches.CreateSavedSearchDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchStripeViewModel_Factory;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchTrackingInteractor;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesService;
import de.zendenia.tellero.app.screen.savedsearches.SavedSearchesViewModel_Factory;
import de.zendenia.tellero.app.screen.scanner.QRCodeScannerViewModel_Factory;
import de.zendenia.tellero.app.screen.scanner.RedirectUrlInteractor_Factory;
import de.zendenia.tellero.app.screen.search.SearchFilterViewModel_Factory;
import de.zendenia.tellero.app.screen.search.SearchInteractor_Factory;
import de.zendenia.tellero.app.screen.search.SearchViewModel_Factory;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchInteractor_Factory;
import de.zendenia.tellero.app.screen.search.recent.RecentSearchStore;
import de.zendenia.tellero.app.screen.shop.ShopOldViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.items.ShopItemActiveAboViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.items.ShopItemProductViewModel_Factory;
import de.zendenia.tellero.app.screen.user.LogoutDialogViewModel_Factory;
import de.zendenia.tellero.app.screen.user.forced_logout.ForcedLogoutInteractor_Factory;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.screen.user.register.RegisterManualActivationViewModel_Factory;
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationViewModel_Factory;
import de.zendenia.tellero.app.screen.video.VideoTileViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoAdUrlInteractor_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel_Factory;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoViewModel_Factory;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanInteractor;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTabViewModel_Factory;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanTrackingInteractor;
import de.zendenia.tellero.app.screen.wochenplan.WochenplanViewModel_Factory;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatastoreService;
import de.zendenia.tellero.app.service.IabService;
import de.zendenia.tellero.app.service.NetworkService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.SearchService;
import de.zendenia.tellero.app.service.bidding.BiddingPartnerService;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoriteInteractor;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.IsOfflineAvailableInteractor_Factory;
import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.service.offline.UpdateOfflineRecipesInteractor;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.update.AppUpdateInteractor;
import de.zendenia.tellero.app.update.AppUpdateInteractor_Factory;
import de.zendenia.tellero.app.util.CKGDPRUtil;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureHighlightInteractor_Factory;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel;
import de.zendenia.tellero.app.util.ui.featureinfo.FeatureInfoViewModel_Factory;
import de.zendenia.tellero.app.views.button.simpletext.SimpleTextButtonViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pro.ProPromoDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.simpletext.SimpleTextDialogViewModel_Factory;
import de.zendenia.tellero.app.views.infotext.InfoTextViewModel_Factory;
import de.zendenia.tellero.app.views.loggedoutstate.LoggedOutStateViewModel_Factory;
import de.zendenia.tellero.app.views.offline.OfflineAvailableSwitchViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel;
import de.zendenia.tellero.app.views.recipe.checkable.CheckableRecipeTileViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.checkable.LargeCheckableRecipeTileViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.oftheday.RecipeOfTheDayTileViewModel_Factory;
import de.zendenia.tellero.app.views.recipe.simple.RecipeTileViewModel_Factory;

import javax.inject.Provider;

import org.obratra.Store;

/*
 * Generated component implementation. The inner view model component builds
 * its view model and interactor providers in initialize(), using providers
 * held by the outer component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These outer providers are read through DaggerAppComponent.this when the inner component's
   * initialize() runs. Any of them still null at that point stays null inside every factory built
   * from it.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<RemoteConfigService> remoteConfigServiceProvider;

  private Provider<TrackingInteractor> trackingInteractorProvider;

  private Provider<IndexFeature> indexFeatureProvider;

  private Provider<BiddingPartnerService> biddingPartnerServiceProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<Store<AppState>> createAppStoreProvider;

  private Provider<UserService> userServiceProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<CKGDPRUtil> provideCKGDPRUtilProvider;

  private Provider<PreferencesService> preferencesServiceProvider;

  private Provider<NetworkService> networkServiceProvider;

  private Provider<PurchaseBridgeService> purchaseBridgeServiceProvider;

  private Provider<GDPRConsentManager> gDPRConsentManagerProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  private Provider<ResourcesService> resourcesServiceProvider;

  private Provider<ShowUserRecipesInteractor> showUserRecipesInteractorProvider;

  private Provider<CookbookRecipeInteractor> cookbookRecipeInteractorProvider;

  private Provider<AdFreeInteractor> adFreeInteractorProvider;

  private Provider<FavoriteInteractor> favoriteInteractorProvider;

  private Provider<CookbookService> cookbookServiceProvider;

  private Provider<UpdateOfflineRecipesInteractor> updateOfflineRecipesInteractorProvider;

  private Provider<OfflineSettingsStore> provideSettingStoreProvider;

  private Provider<Dispatcher> createDispatcherProvider;

  private Provider<ContextProvider> provideContextProvider;

  private Provider<RecipeTrackingInteractor> recipeTrackingInteractorProvider;

  private Provider<OfflineImageFileStore> offlineImageFileStoreProvider;

  private Provider<OfflineService> offlineServiceProvider;

  private Provider<CollectionOfflineInteractor> collectionOfflineInteractorProvider;

  private Provider<DatastoreService> datastoreServiceProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<OAuthInteractor> oAuthInteractorProvider;

  private Provider<FavoritesTrackingInteractor> favoritesTrackingInteractorProvider;

  private Provider<RecentSearchStore> provideRecentSearchStoreProvider;

  private Provider<SearchService> searchServiceProvider;

  private Provider<PartnerRecipeTrackingInteractor> partnerRecipeTrackingInteractorProvider;

  private Provider<SavedSearchesService> savedSearchesServiceProvider;

  private Provider<SavedSearchTrackingInteractor> savedSearchTrackingInteractorProvider;

  private Provider<IabService> iabServiceProvider;

  private Provider<UrlOpenInteractor> urlOpenInteractorProvider;

  private Provider<WochenplanInteractor> wochenplanInteractorProvider;

  private Provider<WochenplanTrackingInteractor> wochenplanTrackingInteractorProvider;

  /**
   * This is a non-static inner class because it reaches the outer provider fields through
   * DaggerAppComponent.this. Its own provider fields are per instance, so two
   * ViewModelComponentImpl instances each build their own set of local interactor and view model
   * providers.
   */
  private final class ViewModelComponentImpl implements ViewModelComponent {
    /**
     * This field shadows the outer adFreeInteractorProvider of the same name. Every unqualified
     * adFreeInteractorProvider inside initialize() reads this inner field. The view models built
     * here therefore get their AdFreeInteractor from the factory assigned in initialize(), not
     * from the outer provider.
     */
    private Provider<AdFreeInteractor> adFreeInteractorProvider;

    private Provider<CheckableRecipeTileViewModel> checkableRecipeTileViewModelProvider;

    private Provider<AdBannerRemoteConfigInteractor> adBannerRemoteConfigInteractorProvider;

    private Provider<AdBannerViewModel> adBannerViewModelProvider;

    private Provider<FavoritesViewModel> favoritesViewModelProvider;

    private Provider<EditTextDialogViewModel> editTextDialogViewModelProvider;

    private Provider<FeatureHighlightInteractor> featureHighlightInteractorProvider;

    private Provider<CookbookCategoryInteractor> cookbookCategoryInteractorProvider;

    private Provider<CookbookViewModel> cookbookViewModelProvider;

    private Provider<CookbookCategoryTileViewModel> cookbookCategoryTileViewModelProvider;

    private Provider<CookbookCategoryViewModel> cookbookCategoryViewModelProvider;

    private Provider<CookbookCategoryEditDialogViewModel> cookbookCategoryEditDialogViewModelProvider;

    private Provider<CookbookCategorySelectDialogViewModel> cookbookCategorySelectDialogViewModelProvider;

    private Provider<AdvertisingIdInteractor> advertisingIdInteractorProvider;

    private Provider<ConfirmDialogViewModel> confirmDialogViewModelProvider;

    private Provider<CreateSavedSearchDialogViewModel> createSavedSearchDialogViewModelProvider;

    private Provider<CampaignBrandboxTileViewModel> campaignBrandboxTileViewModelProvider;

    private Provider<FeatureInfoViewModel> featureInfoViewModelProvider;

    private Provider<FirstAppLaunchInteractor> firstAppLaunchInteractorProvider;

    private Provider<AppUpdateInteractor> appUpdateInteractorProvider;

    private Provider<IabShopInteractor> iabShopInteractorProvider;

    /**
     * Each factory keeps the provider references it is handed at the moment create() runs, so a
     * provider assigned here must come before every later line that passes it on. If, for example,
     * the adFreeInteractorProvider assignment were moved below the recipe tile factories, those
     * factories would keep the field's default null. The outer providers read through
     * DaggerAppComponent.this are also read only once, here, so the outer component must have
     * assigned them all before this method runs.
     */
    private void initialize() {
      // This is assigned first because the ingredients view model factory on the next line takes
      // it as its last argument.
      this.recipeCookTextSizeInteractorProvider = RecipeCookTextSizeInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider);

      // MembersInjectors.noOp() means no member injection runs on the built view model. All of its
      // dependencies come through the constructor arguments that follow. This first argument has
      // the same meaning in every view model factory below.
      this.recipeIngredientsViewModelProvider = RecipeIngredientsViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, recipeCookTextSizeInteractorProvider);

      // The four recipe tile factories (simple, recipe of the day, checkable, large checkable)
      // share this image loader provider, so it has to be in place before all of them.
      this.recipeImageLoadInteractorProvider = RecipeImageLoadInteractor_Factory.create(DaggerAppComponent.this.offlineImageFileStoreProvider);

      // This must be assigned before the recipe tile factories, interstitial support, the ad
      // banner and video player factories, superslider, the home tab factories and start dialog,
      // all of which take it. It reads five outer providers (user, billing, feature flags,
      // purchase bridge, GDPR consent), and all five must be non-null by this point.
      this.adFreeInteractorProvider = AdFreeInteractor_Factory.create(DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.iabServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.purchaseBridgeServiceProvider, DaggerAppComponent.this.gDPRConsentManagerProvider);

      // The simple, recipe-of-the-day and checkable tile factories take the same eleven arguments
      // in the same order. Only the local image-load and ad-free providers come from this
      // component; the rest come from the outer one. A dependency added to one tile view model has
      // to be added to its own factory call; the others do not change.
      this.recipeTileViewModelProvider = RecipeTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      this.recipeOfTheDayTileViewModelProvider = RecipeOfTheDayTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      this.checkableRecipeTileViewModelProvider = CheckableRecipeTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      // Interstitial support needs the local ad-free provider, so it comes after it. It in turn
      // has to be set before search, favorites, home tabs and the four search-tab view models that
      // take it.
      this.interstitialSupportProvider = InterstitialSupport_Factory.create(DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.eventBusProvider, adFreeInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider);

      // This wraps the outer IndexFeature provider. Search, magazine and the search-tab view
      // models all take it, so it is assigned ahead of them.
      this.indexInteractorProvider = IndexInteractor_Factory.create(DaggerAppComponent.this.indexFeatureProvider);

      // Recent searches come from the outer RecentSearchStore provider; only the search view model
      // below takes this interactor.
      this.recentSearchInteractorProvider = RecentSearchInteractor_Factory.create(DaggerAppComponent.this.provideRecentSearchStoreProvider);

      // Search uses both local providers assigned just above plus the outer ContextProvider and
      // SearchService. A reorder that put this line above either local assignment would pass null.
      this.searchViewModelProvider = SearchViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider, recentSearchInteractorProvider, DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.searchServiceProvider);

      // The banner's remote config interactor and the banner view model both read the outer remote
      // config provider. The interactor has to be assigned first.
      this.adBannerRemoteConfigInteractorProvider = AdBannerRemoteConfigInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider);

      this.adBannerViewModelProvider = AdBannerViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.preferencesServiceProvider, adFreeInteractorProvider, adBannerRemoteConfigInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.loggedOutStateViewModelProvider = LoggedOutStateViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.oAuthInteractorProvider);

      this.logoutDialogViewModelProvider = LogoutDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // Teaser article and superslider both take this interactor, so it comes before both of them.
      this.teaserInteractorProvider = TeaserInteractor_Factory.create(DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.datastoreServiceProvider);

      this.teaserArticleViewModelProvider = TeaserArticleViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, teaserInteractorProvider, DaggerAppComponent.this.apiServiceProvider);

      // Pro status is taken by the nav drawer, favorites, cookbook tile and category, superslider,
      // start dialog, the Aktuelles and Rezept des Tages tabs, the active subscription shop item
      // and the offline switch. Every one of those is assigned after this line.
      this.proUserInteractorProvider = ProUserInteractor_Factory.create(DaggerAppComponent.this.iabServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.purchaseBridgeServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      // The nav drawer is the only factory here that takes the outer redux store provider
      // (Store<AppState>) and the plain application Context. Both must be set on the outer
      // component.
      this.navDrawerViewModelProvider = NavDrawerViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, proUserInteractorProvider, DaggerAppComponent.this.purchaseBridgeServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.createAppStoreProvider, DaggerAppComponent.this.provideApplicationContextProvider);

      this.searchFilterViewModelProvider = SearchFilterViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.categoriesInteractorProvider);

      this.supersliderSlideViewModelProvider = SupersliderSlideViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.urlOpenInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, interstitialSupportProvider, DaggerAppComponent.this.cookbookRecipeInteractorProvider, DaggerAppComponent.this.networkServiceProvider, DaggerAppComponent.this.favoriteInteractorProvider, DaggerAppComponent.this.favoritesTrackingInteractorProvider, proUserInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider);

      this.savedSearchesViewModelProvider = SavedSearchesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.savedSearchesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider);

      this.savedSearchStripeViewModelProvider = SavedSearchStripeViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.savedSearchesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider);

      // The edit text dialog takes no dependencies beyond the no-op injector, so its factory has
      // nothing to wait for in the assignment order.
      this.editTextDialogViewModelProvider = EditTextDialogViewModel_Factory.create(MembersInjectors.noOp());

      this.magazineTrackingInteractorProvider = MagazineTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      // Two context sources are in use. provideContextProvider yields a ContextProvider, while
      // provideApplicationContextProvider yields a Context, and each factory takes whichever type
      // its constructor declares.
      this.searchInteractorProvider = SearchInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider);

      // The magazine view model needs the tracking and search interactors assigned on the two
      // lines above, and the index interactor from further up.
      this.magazineViewModelProvider = MagazineViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, magazineTrackingInteractorProvider, indexInteractorProvider, searchInteractorProvider);

      // The shop interactor reads only remote config. It must be set before the old shop view
      // model on the next line.
      this.proShopInteractorProvider = ProShopInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider);

      this.shopOldViewModelProvider = ShopOldViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.iabServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, proShopInteractorProvider, DaggerAppComponent.this.eventBusProvider);

      // The feature highlight interactor is stored on preferences. Only the cookbook overview
      // takes it here.
      this.featureHighlightInteractorProvider = FeatureHighlightInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider);

      // The cookbook overview, category tile and category select dialog all take this interactor,
      // so they all follow it. It draws on the outer offline update interactor and the offline
      // settings store.
      this.cookbookCategoryInteractorProvider = CookbookCategoryInteractor_Factory.create(DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.updateOfflineRecipesInteractorProvider, DaggerAppComponent.this.provideSettingStoreProvider);

      this.cookbookViewModelProvider = CookbookViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.userServiceProvider, featureHighlightInteractorProvider, cookbookCategoryInteractorProvider);

      this.cookbookCategoryTileViewModelProvider = CookbookCategoryTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.collectionOfflineInteractorProvider, cookbookCategoryInteractorProvider, proUserInteractorProvider);

      this.cookbookCategoryViewModelProvider = CookbookCategoryViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.cookbookRecipeInteractorProvider, proUserInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.networkServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.cookbookCategoryEditDialogViewModelProvider = CookbookCategoryEditDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

      this.cookbookCategorySelectDialogViewModelProvider = CookbookCategorySelectDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.cookbookServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.eventBusProvider, cookbookCategoryInteractorProvider);

      // The advertising id interactor leads a chain of three: it feeds the video ad URL
      // interactor, which feeds the video player. The three lines must stay in this order.
      this.advertisingIdInteractorProvider = AdvertisingIdInteractor_Factory.create(DaggerAppComponent.this.provideApplicationContextProvider);

      this.videoAdUrlInteractorProvider = VideoAdUrlInteractor_Factory.create(DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.preferencesServiceProvider, advertisingIdInteractorProvider, DaggerAppComponent.this.provideCKGDPRUtilProvider);

      // The video player takes the local ad-free provider and the ad URL interactor, so it follows
      // both of them.
      this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(MembersInjectors.noOp(), adFreeInteractorProvider, DaggerAppComponent.this.networkServiceProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, videoAdUrlInteractorProvider);

      this.videoTileViewModelProvider = VideoTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider);

      this.magazineTeaserTileViewModelProvider = MagazineTeaserTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.urlOpenInteractorProvider);

      // Superslider tracking has to be set before the superslider view model two lines down. The
      // slide view model above does not use it.
      this.supersliderTrackingInteractorProvider = SupersliderTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      // The superslider combines the teaser, pro user, ad-free and superslider tracking providers,
      // which are all local. Each of them must already be assigned here.
      this.supersliderViewModelProvider = SupersliderViewModel_Factory.create(MembersInjectors.noOp(), teaserInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, proUserInteractorProvider, adFreeInteractorProvider, supersliderTrackingInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.confirmDialogViewModelProvider = ConfirmDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

      this.videoInfoStripeViewModelProvider = VideoInfoStripeViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider);

      this.videoRecipesInfoViewModelProvider = VideoRecipesInfoViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider);

      this.recipeImageDetailViewModelProvider = RecipeImageDetailViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider);

      this.recipeImageDetailFragmentViewModelProvider = RecipeImageDetailFragmentViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.oAuthInteractorProvider);

      this.createSavedSearchDialogViewModelProvider = CreateSavedSearchDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.savedSearchesServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.savedSearchTrackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // Partner campaign recipes use their own tracking interactor, built only on the outer
      // tracking provider.
      this.partnerRecipesTrackingInteractorProvider = PartnerRecipesTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      this.partnerCampaignRecipesViewModelProvider = PartnerCampaignRecipesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, partnerRecipesTrackingInteractorProvider);

      // The partner magazine tile and the partner magazine teaser view model share this tracking
      // interactor, so it comes before both of them.
      this.partnerMagazineTeaserTrackingInteractorProvider = PartnerMagazineTeaserTrackingInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider);

      this.partnerMagazineTeaserTileViewModelProvider = PartnerMagazineTeaserTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.urlOpenInteractorProvider, partnerMagazineTeaserTrackingInteractorProvider);

      this.partnerMagazineTeaserViewModelProvider = PartnerMagazineTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, partnerMagazineTeaserTrackingInteractorProvider);

      // The brandbox interactor is the only dependency of the campaign brandbox tile besides the
      // no-op injector. It needs the outer URL-open provider.
      this.partnerCampaignBrandboxInteractorProvider = PartnerCampaignBrandboxInteractor_Factory.create(DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.urlOpenInteractorProvider);

      this.campaignBrandboxTileViewModelProvider = CampaignBrandboxTileViewModel_Factory.create(MembersInjectors.noOp(), partnerCampaignBrandboxInteractorProvider);

      this.registerUrlActivationViewModelProvider = RegisterUrlActivationViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider);

      this.simpleTextDialogViewModelProvider = SimpleTextDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider);

      this.registerManualActivationViewModelProvider = RegisterManualActivationViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.userServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider);

      // The permission interactor needs the ContextProvider. It is taken only by the QR code
      // scanner view model.
      this.requestPermissionInteractorProvider = RequestPermissionInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider);

      // RedirectUrlInteractor_Factory.create() takes no arguments and is not kept in a field. It
      // is built once here and held only by the scanner factory, which is the one user of it in
      // this component.
      this.qRCodeScannerViewModelProvider = QRCodeScannerViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, requestPermissionInteractorProvider, RedirectUrlInteractor_Factory.create(), DaggerAppComponent.this.trackingInteractorProvider);

      // The large checkable tile takes one argument more than the other tile factories:
      // cookbookRecipeInteractorProvider, placed after the feature flag provider. Because of that
      // extra argument, its list cannot be copied from the other three.
      this.largeCheckableRecipeTileViewModelProvider = LargeCheckableRecipeTileViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.favoritesServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.cookbookRecipeInteractorProvider, DaggerAppComponent.this.recipeTrackingInteractorProvider, DaggerAppComponent.this.showUserRecipesInteractorProvider, recipeImageLoadInteractorProvider, DaggerAppComponent.this.favoriteInteractorProvider, adFreeInteractorProvider, DaggerAppComponent.this.createDispatcherProvider);

      this.featureInfoViewModelProvider = FeatureInfoViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.userServiceProvider);

      // First launch, home tabs, start dialog and app update are all inputs of the home tabs view
      // model. They must all be assigned before it.
      this.firstAppLaunchInteractorProvider = FirstAppLaunchInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider);

      this.homeTabsInteractorProvider = HomeTabsInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.featureFlagInteractorProvider, adFreeInteractorProvider);

      // The promo popup and forced logout interactors exist here only to feed the start dialog
      // interactor. Both have to be assigned ahead of it.
      this.proPromoPopupInteractorProvider = ProPromoPopupInteractor_Factory.create(DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.preferencesServiceProvider);

      this.forcedLogoutInteractorProvider = ForcedLogoutInteractor_Factory.create(DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.userServiceProvider);

      // The start dialog sits on three other local providers: ad-free, pro user and the two on the
      // lines above. This is the deepest local dependency chain in the method.
      this.startDialogInteractorProvider = StartDialogInteractor_Factory.create(adFreeInteractorProvider, proUserInteractorProvider, proPromoPopupInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, forcedLogoutInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.appUpdateInteractorProvider = AppUpdateInteractor_Factory.create(DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.featureFlagInteractorProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider);

      // The home tabs view model takes four interactors built on the preceding lines. It also
      // takes interstitial support and the outer bidding partner provider, which no other factory
      // here uses.
      this.homeTabsViewModelProvider = HomeTabsViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.trackingInteractorProvider, firstAppLaunchInteractorProvider, homeTabsInteractorProvider, startDialogInteractorProvider, interstitialSupportProvider, DaggerAppComponent.this.biddingPartnerServiceProvider, appUpdateInteractorProvider);

      this.homeTabAktuellesViewModelProvider = HomeTabAktuellesViewModel_Factory.create(MembersInjectors.noOp(), proUserInteractorProvider, DaggerAppComponent.this.preferencesServiceProvider, DaggerAppComponent.this.provideContextProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, adFreeInteractorProvider);

      this.rezeptDesTagesTeaserViewModelProvider = RezeptDesTagesTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider);

      // The Vegetarisch, SchnelleGerichte, NeueRezepte and LowCarb tab view models take the same
      // nine arguments in the same order.
      this.homeTabVegetarischViewModelProvider = HomeTabVegetarischViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.homeTabSchnelleGerichteViewModelProvider = HomeTabSchnelleGerichteViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      // Beliebt differs from the other search tabs. It has no tracking interactor and no
      // interstitial support, and it puts index, partner tracking and remote config in a different
      // order, so it cannot be copied from them.
      this.homeTabBeliebtViewModelProvider = HomeTabBeliebtViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider, indexInteractorProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider);

      this.homeTabNeueRezepteViewModelProvider = HomeTabNeueRezepteViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      // The Tipps und Trends teaser and the tab with the same content take identical argument
      // lists, including the local ad-free provider.
      this.tippsUndTrendsTeaserViewModelProvider = TippsUndTrendsTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, adFreeInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.neueRezeptBilderTeaserViewModelProvider = NeueRezeptBilderTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider);

      this.homeTabTippsAndTrendsViewModelProvider = HomeTabTippsAndTrendsViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, adFreeInteractorProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      this.simpleTextButtonViewModelProvider = SimpleTextButtonViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider);

      // The Rezept des Tages tab takes the local pro user provider, while its teaser view model
      // above does not.
      this.homeTabRezeptDesTagesViewModelProvider = HomeTabRezeptDesTagesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, proUserInteractorProvider);

      this.neueRezepteTeaserViewModelProvider = NeueRezepteTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.homeTabTopCategoriesViewModelProvider = HomeTabTopCategoriesViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.categoriesInteractorProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.eventBusProvider);

      this.topCategoryButtonViewModelProvider = TopCategoryButtonViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.categoriesInteractorProvider);

      // The partner recipes teaser takes the ad-free provider in addition to what the partner
      // recipes tab below takes.
      this.partnerRezepteTeaserViewModelProvider = PartnerRezepteTeaserViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider, adFreeInteractorProvider);

      this.homeTabPartnerRezepteViewModelProvider = HomeTabPartnerRezepteViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      this.infoTextViewModelProvider = InfoTextViewModel_Factory.create(MembersInjectors.noOp());

      this.homeTabLowCarbViewModelProvider = HomeTabLowCarbViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.apiServiceProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.eventBusProvider, interstitialSupportProvider, indexInteractorProvider, DaggerAppComponent.this.remoteConfigServiceProvider, DaggerAppComponent.this.partnerRecipeTrackingInteractorProvider);

      // The Wochenplan tab and the Wochenplan screen share the outer Wochenplan interactor. Only
      // the tab also takes Wochenplan tracking.
      this.wochenplanTabViewModelProvider = WochenplanTabViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.wochenplanInteractorProvider, DaggerAppComponent.this.wochenplanTrackingInteractorProvider);

      this.wochenplanViewModelProvider = WochenplanViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.resourcesServiceProvider, DaggerAppComponent.this.wochenplanInteractorProvider);

      this.wochenplanTeaserViewModelProvider = WochenplanTeaserViewModel_Factory.create(MembersInjectors.noOp());

      // ExternalIntentToAction_Factory.create() is built inline with no arguments and kept only by
      // the intent dispatcher factory.
      this.intentDispatcherViewModelProvider = IntentDispatcherViewModel_Factory.create(MembersInjectors.noOp(), ExternalIntentToAction_Factory.create());

      this.videoBannerFreeInfoViewModelProvider = VideoBannerFreeInfoViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.eventBusProvider, DaggerAppComponent.this.featureFlagInteractorProvider);

      // The shop interactor wraps the outer billing provider. It must precede the product item
      // view model, which is its only user here.
      this.iabShopInteractorProvider = IabShopInteractor_Factory.create(DaggerAppComponent.this.iabServiceProvider);

      this.shopItemProductViewModelProvider = ShopItemProductViewModel_Factory.create(MembersInjectors.noOp(), iabShopInteractorProvider);

      // The active subscription item takes only pro user status, so it follows that provider and
      // needs nothing else local.
      this.shopItemActiveAboViewModelProvider = ShopItemActiveAboViewModel_Factory.create(MembersInjectors.noOp(), proUserInteractorProvider);

      this.proPromoDialogViewModelProvider = ProPromoDialogViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.trackingInteractorProvider, DaggerAppComponent.this.provideContextProvider);

      // The offline availability check reads the outer offline service and event bus. It must be
      // set before the switch view model that takes it.
      this.isOfflineAvailableInteractorProvider = IsOfflineAvailableInteractor_Factory.create(DaggerAppComponent.this.offlineServiceProvider, DaggerAppComponent.this.eventBusProvider);

      // The offline switch also takes the outer collection offline interactor and local pro user
      // status. Both are already assigned by this point.
      this.offlineAvailableSwitchViewModelProvider = OfflineAvailableSwitchViewModel_Factory.create(MembersInjectors.noOp(), DaggerAppComponent.this.collectionOfflineInteractorProvider, isOfflineAvailableInteractorProvider, proUserInteractorProvider);
    }
  }
}
