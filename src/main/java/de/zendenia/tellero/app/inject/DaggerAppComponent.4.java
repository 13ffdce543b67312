package de.zendenia.tellero.app.inject;

import androidx.lifecycle.ViewModel;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import de.zendenia.tellero.app.billing.RxBillingClient3_Factory;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.redux.ads.AdsMiddleware;
import de.zendenia.tellero.app.redux.app.AppState;
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware;
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware_Factory;
import de.zendenia.tellero.app.redux.apprating.CKAppReviewManager;
import de.zendenia.tellero.app.redux.apprating.CKAppReviewManager_Factory;
import de.zendenia.tellero.app.redux.bring.BringMiddleware;
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware;
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware_Factory;
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware;
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.consent.ConsentMiddleware;
import de.zendenia.tellero.app.redux.consent.ConsentMiddleware_Factory;
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware;
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager;
import de.zendenia.tellero.app.redux.consent.GDPRConsentManager_Factory;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware;
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware;
import de.zendenia.tellero.app.redux.kochbuch.KochbuchTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.promo.PromoMiddleware_Factory;
import de.zendenia.tellero.app.redux.promo.PromoTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.purchases.PurchaseMediator_Factory;
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware_Factory;
import de.zendenia.tellero.app.redux.push.PushMiddleware_Factory;
import de.zendenia.tellero.app.redux.rewe.ReweMiddleware_Factory;
import de.zendenia.tellero.app.redux.rewe.ReweTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.rewe.api.ReweService_Factory;
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipeMiddleware_Factory;
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipesDatabaseBridgeMiddleware_Factory;
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware;
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware_Factory;
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature;
import de.zendenia.tellero.app.redux.shop.ShopMiddleware_Factory;
import de.zendenia.tellero.app.redux.shop.ShopTrackingMiddleware_Factory;
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsTrackingMiddleware;
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsTrackingMiddleware_Factory;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel_Factory;
import de.zendenia.tellero.app.screen.categories.AllCategoriesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor;
import de.zendenia.tellero.app.screen.categories.CategoriesInteractor_Factory;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel_Factory;
import de.zendenia.tellero.app.screen.feedbacksupport.FeedbackAndSupportViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel_Factory;
import de.zendenia.tellero.app.screen.latestrecipeimages.LatestRecipeImagesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.agb.AgbViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.agb.updatedialog.AgbUpdateInfoViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.impresum.ImpressumViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.licenses.LicensesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel_Factory;
import de.zendenia.tellero.app.screen.legal.privacy.DataPrivacyViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel_Factory;
import de.zendenia.tellero.app.screen.mysubscription.MySubscriptionViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.recentrecipes.RecentRecipesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel_Factory;
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel_Factory;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivFragmentViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel_Factory;
import de.zendenia.tellero.app.screen.rezept_des_tages_archiv.RezeptDesTagesArchivViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.RezeptKommentarViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.IngredientsInteractor_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel_Factory;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.similar.SimilarRecipesViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.app.SettingsViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel_Factory;
import de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopHelpViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.ShopViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.ShopViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel_Factory;
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutSuccessViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.shop.subscription.ShopSubscriptionPlanViewModel_MembersInjector;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel_Factory;
import de.zendenia.tellero.app.screen.wasmachichheute.WasMacheIchHeuteViewModel_MembersInjector;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel_Factory;
import de.zendenia.tellero.app.views.dialog.pur.PurPromoDialogViewModel_MembersInjector;

import javax.inject.Provider;

import org.obratra.Store;

/**
 * Component implementation that keeps one Provider field per binding. Factories receive these
 * fields as arguments, so each field has to be assigned before any factory that takes it is
 * created.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<EventBus> eventBusProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<AppVersionFeature> appVersionFeatureProvider;

  private Provider<EventbusMiddlware> eventbusMiddlwareProvider;

  private Provider<FeedbackSupportMiddleware> feedbackSupportMiddlewareProvider;

  private Provider<FeedbackSupportTrackingMiddleware> feedbackSupportTrackingMiddlewareProvider;

  private Provider<FavoritesMiddleware> favoritesMiddlewareProvider;

  private Provider<BringMiddleware> bringMiddlewareProvider;

  private Provider<BringTrackingMiddleware> bringTrackingMiddlewareProvider;

  private Provider<ApiService> apiServiceProvider;

  private Provider<CategoriesInteractor> categoriesInteractorProvider;

  private Provider<CategoriesMiddleware> categoriesMiddlewareProvider;

  private Provider<CategoriesTrackingMiddleware> categoriesTrackingMiddlewareProvider;

  private Provider<ConsentMiddleware> consentMiddlewareProvider;

  private Provider<ConsentTrackingMiddleware> consentTrackingMiddlewareProvider;

  private Provider<CKAppReviewManager> cKAppReviewManagerProvider;

  private Provider<AppReviewInfoMiddleware> appReviewInfoMiddlewareProvider;

  private Provider<GoogleAnalyticsTrackingMiddleware> googleAnalyticsTrackingMiddlewareProvider;

  private Provider<AdsMiddleware> adsMiddlewareProvider;

  private Provider<CampaignMiddleware> campaignMiddlewareProvider;

  private Provider<FavoritesService> favoritesServiceProvider;

  /**
   * The bind fields are Provider<ViewModel> views of the typed view model providers. They are set
   * by a raw cast, so a bind field and its typed field refer to the same object.
   */
  private Provider<ViewModel> bindShopCheckoutSuccessViewModelProvider;

  private Provider<ViewModel> bindShopCheckoutFailureViewModelProvider;

  private Provider<ImageGalleryViewModel> imageGalleryViewModelProvider;

  /**
   * Members injectors take the GDPR consent manager provider and are passed into their view
   * model's factory.
   */
  private MembersInjector<ImageGalleryViewModel> imageGalleryViewModelMembersInjector;

  private Provider<ViewModel> bindImageGalleryViewModelProvider;

  /**
   * Memoized store provider. The consent manager and all view model factories receive this one
   * provider, so they all see the same store.
   */
  private Provider<Store<AppState>> createAppStoreProvider;

  /**
   * Depends on the store provider, so it can only be assigned once createAppStoreProvider is set.
   */
  private Provider<GDPRConsentManager> gDPRConsentManagerProvider;

  private MembersInjector<AgbViewModel> agbViewModelMembersInjector;

  private Provider<AgbViewModel> agbViewModelProvider;

  private Provider<ViewModel> bindAgbViewModelProvider;

  private MembersInjector<AgbUpdateInfoViewModel> agbUpdateInfoViewModelMembersInjector;

  private Provider<AgbUpdateInfoViewModel> agbUpdateInfoViewModelProvider;

  private Provider<ViewModel> bindAgbUpdateInfoViewModelProvider;

  private MembersInjector<AllCategoriesViewModel> allCategoriesViewModelMembersInjector;

  private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

  private Provider<ViewModel> bindAllCategoriesViewModelProvider;

  private MembersInjector<DataPrivacyViewModel> dataPrivacyViewModelMembersInjector;

  private Provider<DataPrivacyViewModel> dataPrivacyViewModelProvider;

  private Provider<ViewModel> bindDataPrivacyViewModelProvider;

  private MembersInjector<DevSettingsViewModel> devSettingsViewModelMembersInjector;

  private Provider<DevSettingsViewModel> devSettingsViewModelProvider;

  private Provider<ViewModel> bindDevSettingsViewModelProvider;

  private MembersInjector<FeedbackAndSupportViewModel> feedbackAndSupportViewModelMembersInjector;

  private Provider<FeedbackAndSupportViewModel> feedbackAndSupportViewModelProvider;

  private Provider<ViewModel> bindFeedbackAndSupportViewModelProvider;

  private Provider<ViewModel> bindImpressumViewModelProvider;

  private Provider<ViewModel> bindMySubscriptionViewModelProvider;

  private Provider<ViewModel> bindRezeptViewModelProvider;

  private Provider<ViewModel> bindSettingsViewModelProvider;

  private Provider<ViewModel> bindShopViewModelProvider;

  private Provider<ViewModel> bindWasMacheIchHeuteViewModelProvider;

  private Provider<ViewModel> bindLatestRecipeImagesViewModelProvider;

  private Provider<ViewModel> bindPurPromoDialogViewModelProvider;

  private Provider<ViewModel> bindShopHelpViewModelProvider;

  private Provider<ViewModel> bindSimilarRecipesViewModelProvider;

  private Provider<ViewModel> bindRecentRecipesViewModelProvider;

  private Provider<ViewModel> bindRezeptKommentarViewModelProvider;

  private Provider<ViewModel> bindLicensesViewModelProvider;

  private Provider<ViewModel> bindRezeptDesTagesArchivViewModelProvider;

  private Provider<ViewModel> bindRezeptDesTagesArchivFragmentViewModelProvider;

  // Wires the remaining middlewares, the app store and the view model bindings.
  private void initialize2(final Builder builder) {
    // Precondition: the provider fields read in this method that are not assigned here must
    // already hold their providers when it runs. This includes trackingInteractorProvider,
    // resourcesServiceProvider, provideCoroutineContextProvider,
    // provideApplicationContextProvider, featureFlagInteractorProvider and eventBusProvider. A
    // factory that is not wrapped in DoubleCheck, like this one, returns a new middleware on every
    // get().
    this.kochbuchTrackingMiddlewareProvider =
        KochbuchTrackingMiddleware_Factory.create(trackingInteractorProvider);
    // DoubleCheck memoizes the provider. The first get() creates the instance under a lock, and
    // later calls return that same instance, so every Rewe middleware built from this field shares
    // one service.
    this.reweServiceProvider = DoubleCheck.provider(ReweService_Factory.create());
    this.ingredientsInteractorProvider =
        DoubleCheck.provider(IngredientsInteractor_Factory.create());
    this.reweMiddlewareProvider =
        ReweMiddleware_Factory.create(
            reweServiceProvider,
            ingredientsInteractorProvider,
            resourcesServiceProvider,
            provideCoroutineContextProvider);
    this.reweTrackingMiddlewareProvider =
        ReweTrackingMiddleware_Factory.create(trackingInteractorProvider);
    this.rxBillingClient3Provider =
        RxBillingClient3_Factory.create(
            provideApplicationContextProvider, featureFlagInteractorProvider);
    // Neither the billing client nor the mediator is memoized. Each get() on
    // purchaseMediatorProvider builds a new mediator together with a new billing client.
    this.purchaseMediatorProvider = PurchaseMediator_Factory.create(rxBillingClient3Provider);
    // Takes purchaseMediatorProvider, so it must stay after the mediator assignment above.
    this.purchasesMiddlewareProvider =
        PurchasesMiddleware_Factory.create(
            provideApplicationContextProvider,
            purchaseMediatorProvider,
            revenueCatServiceProvider,
            resourcesServiceProvider,
            provideCoroutineContextProvider,
            featureFlagInteractorProvider);
    this.shopMiddlewareProvider =
        ShopMiddleware_Factory.create(
            provideCoroutineContextProvider,
            revenueCatServiceProvider,
            featureFlagInteractorProvider,
            remoteConfigServiceProvider);
    this.shopTrackingMiddlewareProvider =
        ShopTrackingMiddleware_Factory.create(
            trackingInteractorProvider, featureFlagInteractorProvider);
    // Memoized, so the categories middleware and anything else reading this field share one
    // interactor. Assigned before categoriesMiddlewareProvider, which captures this field in the
    // next statement.
    this.categoriesInteractorProvider =
        DoubleCheck.provider(
            CategoriesInteractor_Factory.create(
                apiServiceProvider, eventBusProvider, resourcesServiceProvider));
    this.categoriesMiddlewareProvider =
        CategoriesMiddleware_Factory.create(
            apiServiceProvider, categoriesInteractorProvider, provideCoroutineContextProvider);
    this.categoriesTrackingMiddlewareProvider =
        CategoriesTrackingMiddleware_Factory.create(trackingInteractorProvider);
    // Persistors are memoized like the store, so every reader gets the same persistor instance per
    // component. builder.reduxModule is the module instance the builder carries, and its factory
    // methods are invoked on it.
    this.provideRecentRecipesPersistorProvider =
        DoubleCheck.provider(
            ReduxModule_ProvideRecentRecipesPersistorFactory.create(
                builder.reduxModule,
                provideApplicationContextProvider,
                provideCoroutineContextProvider));
    this.recentRecipesDatabaseBridgeMiddlewareProvider =
        RecentRecipesDatabaseBridgeMiddleware_Factory.create(recentRecipesServiceProvider);
    this.recentRecipeMiddlewareProvider = RecentRecipeMiddleware_Factory.create(rezeptMediatorProvider);
    this.consentMiddlewareProvider = ConsentMiddleware_Factory.create(eventBusProvider);
    this.consentTrackingMiddlewareProvider =
        ConsentTrackingMiddleware_Factory.create(
            provideApplicationContextProvider,
            trackingInteractorProvider);
    // Not memoized, so each review info middleware built from appReviewInfoMiddlewareProvider gets
    // its own review manager.
    this.cKAppReviewManagerProvider = CKAppReviewManager_Factory.create(provideContextProvider);
    this.appReviewInfoMiddlewareProvider =
        AppReviewInfoMiddleware_Factory.create(
            cKAppReviewManagerProvider, featureFlagInteractorProvider);
    this.googleAnalyticsTrackingMiddlewareProvider =
        GoogleAnalyticsTrackingMiddleware_Factory.create(provideContextProvider);
    this.provideGoogleAnalyticsStatePersistorProvider =
        DoubleCheck.provider(
            ReduxModule_ProvideGoogleAnalyticsStatePersistorFactory.create(
                builder.reduxModule,
                provideApplicationContextProvider,
                provideCoroutineContextProvider));
    this.providePromoPersistorProvider =
        DoubleCheck.provider(
            ReduxModule_ProvidePromoPersistorFactory.create(
                builder.reduxModule,
                provideApplicationContextProvider,
                provideCoroutineContextProvider));
    this.promoMiddlewareProvider = PromoMiddleware_Factory.create(featureFlagInteractorProvider);
    this.promoTrackingMiddlewareProvider =
        PromoTrackingMiddleware_Factory.create(trackingInteractorProvider);
    // Assigned after every middleware and persistor field it takes, because the store factory
    // keeps the provider references it is given and a field still null here would stay null inside
    // the store. DoubleCheck keeps a single store per component, so the consent manager and every
    // view model below share the same store. Arguments are positional, so a new middleware must go
    // where the create signature expects it. LoggingMiddleware and PushMiddleware factories are
    // created inline with no dependencies and kept in no field, so only the store receives them.
    this.createAppStoreProvider =
        DoubleCheck.provider(
            ReduxModule_CreateAppStoreFactory.create(
                builder.reduxModule,
                sharedPreferenceMigrationMiddlewareProvider, appVersionFeatureProvider,
                rezeptDesTagesNotificationMiddlewareProvider, eventbusMiddlwareProvider,
                LoggingMiddleware_Factory.create(), navigationMiddlewareProvider, rezeptDesTagesMiddlewareProvider,
                rezeptDesTagesTrackingMiddlewareProvider, wasMacheIchHeuteMiddlewareProvider,
                wasMacheIchHeuteTrackingMiddlewareProvider, latestRecipeImagesMiddlewareProvider,
                latestRecipeImagesTrackingMiddlewareProvider, provideFeedbackPersistorProvider,
                feedbackSupportMiddlewareProvider, legalMiddlewareProvider, legalTrackingMiddlewareProvider,
                provideLegalPersistorProvider, settingsTrackingMiddlwareProvider, settingsMiddlewareProvider,
                provideSettingsPersistorProvider, feedbackSupportTrackingMiddlewareProvider, rezeptMiddlewareProvider,
                rezeptTrackingMiddlewareProvider, favoritesMiddlewareProvider, localNotificationMiddlewareProvider,
                partnerCampaignTrackingMiddlewareProvider, indexMiddlewareProvider, adsMiddlewareProvider,
                campaignMiddlewareProvider, provideCampaignPersistorProvider, PushMiddleware_Factory.create(),
                bringMiddlewareProvider, bringTrackingMiddlewareProvider, kochbuchMiddlewareProvider,
                kochbuchTrackingMiddlewareProvider, reweMiddlewareProvider, reweTrackingMiddlewareProvider,
                purchasesMiddlewareProvider, shopMiddlewareProvider, shopTrackingMiddlewareProvider,
                categoriesMiddlewareProvider, categoriesTrackingMiddlewareProvider,
                provideRecentRecipesPersistorProvider, recentRecipesDatabaseBridgeMiddlewareProvider,
                recentRecipeMiddlewareProvider, consentMiddlewareProvider, consentTrackingMiddlewareProvider,
                appReviewInfoMiddlewareProvider, googleAnalyticsTrackingMiddlewareProvider,
                provideGoogleAnalyticsStatePersistorProvider, providePromoPersistorProvider, promoMiddlewareProvider,
                promoTrackingMiddlewareProvider));
    // Must come after the store assignment, since the factory holds createAppStoreProvider as it
    // is now. Every view model members injector below reads this field, so it must also be set
    // before them. DoubleCheck gives one consent manager per component.
    this.gDPRConsentManagerProvider =
        DoubleCheck.provider(GDPRConsentManager_Factory.create(createAppStoreProvider));
    // The members injector is created before the factory because the factory takes it as an
    // argument. Every view model below repeats the same order: injector, then factory, then the
    // bind cast.
    this.agbViewModelMembersInjector = AgbViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.agbViewModelProvider = AgbViewModel_Factory.create(agbViewModelMembersInjector, createAppStoreProvider,
            provideApplicationContextProvider,
            resourcesServiceProvider,
            featureFlagInteractorProvider);
    // The raw cast is needed because Java generics are invariant, so Provider<AgbViewModel> is not
    // a Provider<ViewModel>. After erasure this is an unchecked cast of the same object. It adds
    // no wrapping or caching, so each get() through the bind field still builds a new view model.
    this.bindAgbViewModelProvider = (Provider) agbViewModelProvider;
    this.agbUpdateInfoViewModelMembersInjector = AgbUpdateInfoViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.agbUpdateInfoViewModelProvider = AgbUpdateInfoViewModel_Factory.create(agbUpdateInfoViewModelMembersInjector, createAppStoreProvider);
    this.bindAgbUpdateInfoViewModelProvider = (Provider) agbUpdateInfoViewModelProvider;
    this.allCategoriesViewModelMembersInjector = AllCategoriesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.allCategoriesViewModelProvider = AllCategoriesViewModel_Factory.create(allCategoriesViewModelMembersInjector, createAppStoreProvider);
    this.bindAllCategoriesViewModelProvider = (Provider) allCategoriesViewModelProvider;
    this.dataPrivacyViewModelMembersInjector = DataPrivacyViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.dataPrivacyViewModelProvider = DataPrivacyViewModel_Factory.create(dataPrivacyViewModelMembersInjector, createAppStoreProvider);
    this.bindDataPrivacyViewModelProvider = (Provider) dataPrivacyViewModelProvider;
    this.devSettingsViewModelMembersInjector = DevSettingsViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.devSettingsViewModelProvider = DevSettingsViewModel_Factory.create(devSettingsViewModelMembersInjector, createAppStoreProvider,
            featureFlagInteractorProvider);
    this.bindDevSettingsViewModelProvider = (Provider) devSettingsViewModelProvider;
    this.feedbackAndSupportViewModelMembersInjector = FeedbackAndSupportViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.feedbackAndSupportViewModelProvider = FeedbackAndSupportViewModel_Factory.create(feedbackAndSupportViewModelMembersInjector,
            createAppStoreProvider);
    this.bindFeedbackAndSupportViewModelProvider = (Provider) feedbackAndSupportViewModelProvider;
    this.imageGalleryViewModelMembersInjector = ImageGalleryViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.imageGalleryViewModelProvider = ImageGalleryViewModel_Factory.create(imageGalleryViewModelMembersInjector,
            createAppStoreProvider);
    this.bindImageGalleryViewModelProvider = (Provider) imageGalleryViewModelProvider;
    this.impressumViewModelMembersInjector = ImpressumViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.impressumViewModelProvider = ImpressumViewModel_Factory.create(impressumViewModelMembersInjector,
            createAppStoreProvider);
    this.bindImpressumViewModelProvider = (Provider) impressumViewModelProvider;
    this.mySubscriptionViewModelMembersInjector = MySubscriptionViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.mySubscriptionViewModelProvider = MySubscriptionViewModel_Factory.create(mySubscriptionViewModelMembersInjector,
            createAppStoreProvider,
            provideApplicationContextProvider);
    this.bindMySubscriptionViewModelProvider = (Provider) mySubscriptionViewModelProvider;
    this.rezeptViewModelMembersInjector = RezeptViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptViewModelProvider = RezeptViewModel_Factory.create(rezeptViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider,
            favoritesServiceProvider);
    this.bindRezeptViewModelProvider = (Provider) rezeptViewModelProvider;
    this.settingsViewModelMembersInjector = SettingsViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsViewModelMembersInjector, createAppStoreProvider,
            provideApplicationContextProvider,
            eventBusProvider,
            featureFlagInteractorProvider);
    this.bindSettingsViewModelProvider = (Provider) settingsViewModelProvider;
    this.shopViewModelMembersInjector = ShopViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopViewModelProvider = ShopViewModel_Factory.create(shopViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider);
    this.bindShopViewModelProvider = (Provider) shopViewModelProvider;
    this.wasMacheIchHeuteViewModelMembersInjector = WasMacheIchHeuteViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.wasMacheIchHeuteViewModelProvider = WasMacheIchHeuteViewModel_Factory.create(wasMacheIchHeuteViewModelMembersInjector,
            createAppStoreProvider,
            resourcesServiceProvider);
    this.bindWasMacheIchHeuteViewModelProvider = (Provider) wasMacheIchHeuteViewModelProvider;
    this.latestRecipeImagesViewModelMembersInjector = LatestRecipeImagesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.latestRecipeImagesViewModelProvider = LatestRecipeImagesViewModel_Factory.create(latestRecipeImagesViewModelMembersInjector,
            createAppStoreProvider,
            resourcesServiceProvider);
    this.bindLatestRecipeImagesViewModelProvider = (Provider) latestRecipeImagesViewModelProvider;
    this.purPromoDialogViewModelMembersInjector = PurPromoDialogViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.purPromoDialogViewModelProvider = PurPromoDialogViewModel_Factory.create(purPromoDialogViewModelMembersInjector, createAppStoreProvider);
    this.bindPurPromoDialogViewModelProvider = (Provider) purPromoDialogViewModelProvider;
    this.shopHelpViewModelMembersInjector = ShopHelpViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopHelpViewModelProvider = ShopHelpViewModel_Factory.create(shopHelpViewModelMembersInjector, createAppStoreProvider);
    this.bindShopHelpViewModelProvider = (Provider) shopHelpViewModelProvider;
    this.similarRecipesViewModelMembersInjector = SimilarRecipesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.similarRecipesViewModelProvider = SimilarRecipesViewModel_Factory.create(similarRecipesViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider);
    this.bindSimilarRecipesViewModelProvider = (Provider) similarRecipesViewModelProvider;
    this.recentRecipesViewModelMembersInjector = RecentRecipesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.recentRecipesViewModelProvider = RecentRecipesViewModel_Factory.create(recentRecipesViewModelMembersInjector, createAppStoreProvider,
            eventBusProvider,
            resourcesServiceProvider);
    this.bindRecentRecipesViewModelProvider = (Provider) recentRecipesViewModelProvider;
    this.rezeptKommentarViewModelMembersInjector = RezeptKommentarViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptKommentarViewModelProvider = RezeptKommentarViewModel_Factory.create(rezeptKommentarViewModelMembersInjector, createAppStoreProvider,
            resourcesServiceProvider);
    this.bindRezeptKommentarViewModelProvider = (Provider) rezeptKommentarViewModelProvider;
    this.licensesViewModelMembersInjector = LicensesViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.licensesViewModelProvider = LicensesViewModel_Factory.create(licensesViewModelMembersInjector, createAppStoreProvider);
    this.bindLicensesViewModelProvider = (Provider) licensesViewModelProvider;
    this.rezeptDesTagesArchivViewModelMembersInjector = RezeptDesTagesArchivViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptDesTagesArchivViewModelProvider = RezeptDesTagesArchivViewModel_Factory.create(rezeptDesTagesArchivViewModelMembersInjector,
            createAppStoreProvider,
            resourcesServiceProvider);
    this.bindRezeptDesTagesArchivViewModelProvider = (Provider) rezeptDesTagesArchivViewModelProvider;
    this.rezeptDesTagesArchivFragmentViewModelMembersInjector = RezeptDesTagesArchivFragmentViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.rezeptDesTagesArchivFragmentViewModelProvider = RezeptDesTagesArchivFragmentViewModel_Factory.create(rezeptDesTagesArchivFragmentViewModelMembersInjector,
            createAppStoreProvider);
    this.bindRezeptDesTagesArchivFragmentViewModelProvider = (Provider) rezeptDesTagesArchivFragmentViewModelProvider;
    this.shopCheckoutSuccessViewModelMembersInjector = ShopCheckoutSuccessViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopCheckoutSuccessViewModelProvider = ShopCheckoutSuccessViewModel_Factory.create(shopCheckoutSuccessViewModelMembersInjector,
            createAppStoreProvider);
    this.bindShopCheckoutSuccessViewModelProvider = (Provider) shopCheckoutSuccessViewModelProvider;
    this.shopCheckoutFailureViewModelMembersInjector = ShopCheckoutFailureViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    this.shopCheckoutFailureViewModelProvider = ShopCheckoutFailureViewModel_Factory.create(shopCheckoutFailureViewModelMembersInjector,
            createAppStoreProvider);
    this.bindShopCheckoutFailureViewModelProvider = (Provider) shopCheckoutFailureViewModelProvider;
    this.shopSubscriptionPlanViewModelMembersInjector = ShopSubscriptionPlanViewModel_MembersInjector.create(gDPRConsentManagerProvider);
    }

}
