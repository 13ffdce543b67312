package de.zendenia.tellero.app.inject

import android.content.Context
import de.zendenia.tellero.app.redux.ads.AdsMiddleware
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStoreCreated
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware
import de.zendenia.tellero.app.redux.bring.BringMiddleware
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware
import de.zendenia.tellero.app.redux.campaign.CampaignPersistor
import de.zendenia.tellero.app.redux.campaign.PartnerCampaignTrackingMiddleware
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.consent.ConsentMiddleware
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware
import de.zendenia.tellero.app.redux.feedback.FeedbackPersistor
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware
import de.zendenia.tellero.app.redux.kochbuch.KochbuchMiddleware
import de.zendenia.tellero.app.redux.kochbuch.KochbuchTrackingMiddleware
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware
import de.zendenia.tellero.app.redux.legal.LegalMiddleware
import de.zendenia.tellero.app.redux.legal.LegalPersistor
import de.zendenia.tellero.app.redux.legal.LegalTrackingMiddleware
import de.zendenia.tellero.app.redux.navigation.NavigationMiddleware
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.SharedPreferenceStorageEngine
import de.zendenia.tellero.app.redux.promo.PromoMiddleware
import de.zendenia.tellero.app.redux.promo.PromoPersistor
import de.zendenia.tellero.app.redux.promo.PromoTrackingMiddleware
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware
import de.zendenia.tellero.app.redux.push.PushMiddleware
import de.zendenia.tellero.app.redux.rewe.ReweMiddleware
import de.zendenia.tellero.app.redux.rewe.ReweTrackingMiddleware
import de.zendenia.tellero.app.redux.rezept.RezeptMiddleware
import de.zendenia.tellero.app.redux.rezept.RezeptTrackingMiddleware
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipeMiddleware
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipePersistor
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipesDatabaseBridgeMiddleware
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesMiddleware
import de.zendenia.tellero.app.redux.rezept_des_tages.RezeptDesTagesTrackingMiddleware
import de.zendenia.tellero.app.redux.rezept_des_tages.notification.RezeptDesTagesNotificationMiddleware
import de.zendenia.tellero.app.redux.settings.SettingsMiddleware
import de.zendenia.tellero.app.redux.settings.SettingsPersistor
import de.zendenia.tellero.app.redux.settings.SettingsState
import de.zendenia.tellero.app.redux.settings.SettingsTrackingMiddlware
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware
import de.zendenia.tellero.app.redux.shared.migration.SharedPreferenceMigrationMiddleware
import de.zendenia.tellero.app.redux.shop.ShopMiddleware
import de.zendenia.tellero.app.redux.shop.ShopTrackingMiddleware
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsStatePersistor
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsTrackingMiddleware
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteMiddleware
import de.zendenia.tellero.app.redux.wasmacheichheute.WasMacheIchHeuteTrackingMiddleware
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import org.obratra.Store
import org.obratra.applyMiddleware
import org.obratra.createThreadSafeStore

class ReduxModule {
  /**
   * The order of the applyMiddleware list below decides the order in which middleware sees each
   * action. The order of these parameters does not, so a new dependency must also be placed in
   * that list.
   */
  fun createAppStore(
    sharedPreferenceMigrationMiddleware: SharedPreferenceMigrationMiddleware,
    appVersionFeature: AppVersionFeature,
    notificationMiddleware: RezeptDesTagesNotificationMiddleware,
    eventbusMiddlware: EventbusMiddlware,
    loggingMiddleware: LoggingMiddleware,
    navigationMiddleware: NavigationMiddleware,
    rezeptDesTagesMiddlware: RezeptDesTagesMiddleware,
    rezeptDesTagesTrackingMiddleware: RezeptDesTagesTrackingMiddleware,
    wasMacheIchHeuteMiddleware: WasMacheIchHeuteMiddleware,
    wasMacheIchHeuteTrackingMiddleware: WasMacheIchHeuteTrackingMiddleware,
    latestRecipeImagesMiddleware: LatestRecipeImagesMiddleware,
    latestRecipeImagesTrackingMiddleware: LatestRecipeImagesTrackingMiddleware,
    feedbackPersistor: FeedbackPersistor,
    feedbackSupportMiddleware: FeedbackSupportMiddleware,
    legalMiddleware: LegalMiddleware,
    legalTrackingMiddleware: LegalTrackingMiddleware,
    legalPersistor: LegalPersistor,
    settingsTrackingMiddlware: SettingsTrackingMiddlware,
    settingsMiddleware: SettingsMiddleware,
    settingsPersistor: SettingsPersistor,
    feedbackSupportTrackingMiddleware: FeedbackSupportTrackingMiddleware,
    rezeptMiddleware: RezeptMiddleware,
    rezeptTrackingMiddleware: RezeptTrackingMiddleware,
    favoritesMiddleware: FavoritesMiddleware,
    localNotificationMiddleware: LocalNotificationMiddleware,
    partnerCampaignTrackingMiddleware: PartnerCampaignTrackingMiddleware,
    indexMiddleware: IndexMiddleware,
    adsMiddleware: AdsMiddleware,
    campaignMiddleware: CampaignMiddleware,
    campaignPersistor: CampaignPersistor,
    pushMiddleware: PushMiddleware,
    bringMiddleware: BringMiddleware,
    bringTrackingMiddleware: BringTrackingMiddleware,
    kochbuchMiddleware: KochbuchMiddleware,
    kochbuchTrackingMiddleware: KochbuchTrackingMiddleware,
    reweMiddleware: ReweMiddleware,
    reweTrackingMiddleware: ReweTrackingMiddleware,
    purchasesMiddleware: PurchasesMiddleware,
    shopMiddleware: ShopMiddleware,
    shopTrackingMiddleware: ShopTrackingMiddleware,
    categoriesMiddleware: CategoriesMiddleware,
    categoriesTrackingMiddleware: CategoriesTrackingMiddleware,
    recentRecipePersistor: RecentRecipePersistor,
    recentRecipesDatabaseBridgeMiddleware: RecentRecipesDatabaseBridgeMiddleware,
    recentRecipeMiddleware: RecentRecipeMiddleware,
    consentMiddleware: ConsentMiddleware,
    consentTrackingMiddleware: ConsentTrackingMiddleware,
    appReviewInfoMiddleware: AppReviewInfoMiddleware,
    googleAnalyticsTrackingMiddleware: GoogleAnalyticsTrackingMiddleware,
    googleAnalyticsStatePersistor: GoogleAnalyticsStatePersistor,
    promoPersistor: PromoPersistor,
    promoMiddleware: PromoMiddleware,
    promoTrackingMiddleware: PromoTrackingMiddleware
  ): Store<AppState> {

    // createThreadSafeStore synchronizes dispatch, getState and subscribe, so middleware and
    // persistors may dispatch from other threads without corrupting state.
    val store: Store<AppState> = createThreadSafeStore(
      appReducer,
      AppState(
        settingsState = SettingsState(
          versionCodeAndName = appVersionFeature.getVersionNameAndCodeAsString()
        )
      ),
      applyMiddleware(
        loggingMiddleware.all,
        sharedPreferenceMigrationMiddleware.all,
        navigationMiddleware.all,
        rezeptDesTagesMiddlware.all,
        rezeptDesTagesTrackingMiddleware.all,
        wasMacheIchHeuteMiddleware.all,
        wasMacheIchHeuteTrackingMiddleware.all,
        latestRecipeImagesMiddleware.all,
        latestRecipeImagesTrackingMiddleware.all,
        settingsMiddleware.all,
        settingsTrackingMiddlware.all,
        notificationMiddleware.all,
        eventbusMiddlware.all,
        settingsPersistor.saveMiddleware,
        settingsPersistor.loadMiddleware,
        feedbackPersistor.saveMiddleware,
        feedbackPersistor.loadMiddleware,
        feedbackSupportMiddleware.all,
        legalMiddleware.all,
        legalTrackingMiddleware.all,
        legalPersistor.saveMiddleware,
        legalPersistor.loadMiddleware,
        rezeptMiddleware.all,
        rezeptTrackingMiddleware.all,
        favoritesMiddleware.all,
        localNotificationMiddleware.all,
        partnerCampaignTrackingMiddleware.all,
        indexMiddleware.all,
        adsMiddleware.all,
        campaignMiddleware.all,
        feedbackSupportTrackingMiddleware.all,
        campaignPersistor.saveMiddleware,
        campaignPersistor.loadMiddleware,
        pushMiddleware.all,
        bringMiddleware.all,
        bringTrackingMiddleware.all,
        kochbuchMiddleware.all,
        kochbuchTrackingMiddleware.all,
        reweMiddleware.all,
        reweTrackingMiddleware.all,
        purchasesMiddleware.all,
        shopMiddleware.all,
        shopTrackingMiddleware.all,
        categoriesMiddleware.all,
        categoriesTrackingMiddleware.all,
        recentRecipePersistor.loadMiddleware,
        recentRecipePersistor.saveMiddleware,
        recentRecipesDatabaseBridgeMiddleware.all,
        recentRecipeMiddleware.all,
        consentMiddleware.all,
        consentTrackingMiddleware.all,
        appReviewInfoMiddleware.all,
        googleAnalyticsTrackingMiddleware.all,
        googleAnalyticsStatePersistor.saveMiddleware,
        googleAnalyticsStatePersistor.loadMiddleware,
        promoPersistor.loadMiddleware,
        promoPersistor.saveMiddleware,
        promoMiddleware.all,
        promoTrackingMiddleware.all
      )
    )

    // Both actions are dispatched only after the store exists, so they pass through the full
    // middleware chain. AppStoreCreated always goes through before AppStateLoad, so middleware
    // reacting to the load can rely on the creation action having been seen.
    store.dispatch(AppStoreCreated())
    store.dispatch(AppStateLoad())

    return store
  }

  /**
   * Wraps the store behind the Dispatcher interface, so callers can dispatch without holding the
   * Store. Every action is forwarded unchanged. Each call returns a new wrapper around the same
   * store.
   */
  fun createDispatcher(store: Store<AppState>) = object : Dispatcher {
    override fun dispatch(action: Any) {
      store.dispatch(action)
    }
  }

  /**
   * One provider is passed to every persistor below, so all of them use the same coroutine
   * contexts.
   */
  fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.Default()

  //
  // Persistors
  //

  fun provideLegalPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): LegalPersistor {
    // Each persistor gets its own SharedPreferenceStorageEngine, told apart only by its name.
    // Names must stay unique across the persistors in this module, and a persistor is only given
    // the storage registered under its own name.
    return LegalPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "legal",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideFeedbackPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): FeedbackPersistor {
    return FeedbackPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "feedback",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideSettingsPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): SettingsPersistor {
    // Its save and load middleware sit directly after the settings and eventbus middleware in the
    // chain.
    return SettingsPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "settings",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideCampaignPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): CampaignPersistor {
    return CampaignPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "campaign",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideRecentRecipesPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): RecentRecipePersistor {
    // The loadMiddleware of this persistor comes before its saveMiddleware in the chain, as for
    // the promo persistor. The settings, feedback, legal, campaign and analytics persistors use
    // the reverse order.
    return RecentRecipePersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "recentRecipes",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideGoogleAnalyticsStatePersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): GoogleAnalyticsStatePersistor {
    // The storage name "gaTrackingState" differs from the class name. Any other code using this
    // storage has to use the same string.
    return GoogleAnalyticsStatePersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "gaTrackingState",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun providePromoPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): PromoPersistor {
    return PromoPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        name = "promo",
        context = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }
}
