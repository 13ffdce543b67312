/*
 * Builds the app's single store and wires the middlewares that run around its reducer, and also
 * makes the persistors that save parts of the state. createAppStore makes a thread-safe store from
 * appReducer, an empty AppState and one middleware chain, then sends four startup actions before
 * returning it. OlderVersionMiddleware holds a slot for a middleware that is set later; its `all`
 * chain reads the slot on every action and forwards to it once it is filled. createOlderMiddleware
 * makes such a middleware by chaining a routing step and a list of middlewares. Each persistor
 * gets its own named shared-preference storage and the shared coroutine context provider.
 */
package de.zendenia.tellero.app.inject

import android.content.Context
import de.tellero.raclette.Raclette
import de.tellero.component.ad.ada.redux.AdsMiddleware
import de.tellero.component.partnerbutton.redux.bring.BringMiddleware
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStateLoad
import de.zendenia.tellero.app.redux.app.AppStoreCreated
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.startup.AppStateInit
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware
import de.zendenia.tellero.app.redux.bring.BringTrackingMiddleware
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware
import de.zendenia.tellero.app.redux.campaign.CampaignPersistor
import de.zendenia.tellero.app.redux.campaign.CampaignTrackingMiddleware
import de.zendenia.tellero.app.redux.categories.CategoriesMiddleware
import de.zendenia.tellero.app.redux.categories.CategoriesTrackingMiddleware
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.consent.ConsentMiddleware
import de.zendenia.tellero.app.redux.consent.ConsentTrackingMiddleware
import de.zendenia.tellero.app.redux.feedback.FeedbackPersistor
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportTrackingMiddleware
import de.zendenia.tellero.app.redux.cookbook.CookbookMiddleware
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTrackingMiddleware
import de.zendenia.tellero.app.redux.kochbuch.KochbuchMiddleware
import de.zendenia.tellero.app.redux.kochbuch.KochbuchTrackingMiddleware
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware
import de.zendenia.tellero.app.redux.legal.LegalMiddleware
import de.zendenia.tellero.app.redux.legal.LegalPersistor
import de.zendenia.tellero.app.redux.legal.LegalTrackingMiddleware
import de.zendenia.tellero.app.redux.navigation.NavigationMiddlewareOld
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.redux.persist.SharedPreferenceStorageEngine
import de.zendenia.tellero.app.redux.persist.SubStateDataStoreMiddleware
import de.zendenia.tellero.app.redux.promo.PromoMiddleware
import de.zendenia.tellero.app.redux.promo.PromoPersistor
import de.zendenia.tellero.app.redux.promo.PromoTrackingMiddleware
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware
import de.zendenia.tellero.app.redux.push.PushMiddleware
import de.zendenia.tellero.app.redux.rewe.ReweMiddleware
import de.zendenia.tellero.app.redux.rewe.ReweTrackingMiddleware
import de.zendenia.tellero.app.redux.rezept.RezeptMiddleware
import de.zendenia.tellero.app.redux.recipe.RecipeMiddleware
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTrackingMiddleware
import de.zendenia.tellero.app.redux.rezept.favorites.FavoritesMiddleware
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipeMiddleware
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipePersistor
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipesDatabaseBridgeMiddleware
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveTrackingMiddleware
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayMiddleware
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationMiddleware
import de.zendenia.tellero.app.redux.settings.SettingsMiddleware
import de.zendenia.tellero.app.redux.settings.SettingsPersistor
import de.zendenia.tellero.app.redux.settings.SetAppVersionName
import de.zendenia.tellero.app.redux.settings.SettingsTrackingMiddlware
import de.zendenia.tellero.app.redux.shared.EventbusMiddlware
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware
import de.zendenia.tellero.app.redux.shared.features.AppVersionFeature
import de.zendenia.tellero.app.redux.shared.index.IndexMiddleware
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationMiddleware
import de.zendenia.tellero.app.redux.shared.migration.SharedPreferenceMigrationMiddleware
import de.zendenia.tellero.app.redux.shop.ShopMiddleware
import de.zendenia.tellero.app.redux.shop.tracking.ShopTrackingMiddleware
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsStatePersistor
import de.zendenia.tellero.app.redux.tracking.GoogleAnalyticsTrackingMiddleware
import de.zendenia.tellero.app.redux.inspiration.InspirationMiddleware
import de.zendenia.tellero.app.redux.inspiration.tracking.InspirationTrackingMiddleware
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import org.obratra.Middleware
import org.obratra.Store
import org.obratra.TypedStore
import org.obratra.applyMiddleware
import org.obratra.createThreadSafeStore
import org.obratra.middleware

/**
 * The older version's middlewares in the program's store. That store exists before the older
 * graph: CkApplication sets [older] (AppComponent.provideOlderMiddleware) once it has built the
 * graph, and until then every action passes straight on. The chain is built again when [older]
 * changes.
 */
object OlderVersionMiddleware {
  /**
   * Volatile makes a value written on one thread visible to the next read of `older` on any other
   * thread, since `all` reads it on whatever thread dispatches.
   */
  @Volatile
  var older: Middleware<AppState>? = null

  /**
   * One closure exists per store and next function, and it keeps its own `built` and `chain`. With
   * `older` null, the first action finds current and built both null, so it goes straight to next.
   * Once `older` is set to M, the next action finds M !== null, so the chain becomes
   * M(store)(next) and is reused. If `older` is set back to null, the chain becomes next again.
   */
  val all: Middleware<AppState> = { store ->
    { next ->
      var built: Middleware<AppState>? = null
      // Starting as next lets actions that arrive before `older` is set pass through unchanged.
      var chain = next
      { action ->
        val current = older
        // The comparison is by identity. Assigning a new instance always rebuilds the chain, even
        // if it is equal to the old one, while reassigning the same instance keeps the chain
        // already built and any state captured inside it.
        if (current !== built) {
          built = current
          // The wrapped middleware forwards to this closure's own next, so what it passes on
          // continues down the program's chain after the slot.
          chain = current?.invoke(store)?.invoke(next) ?: next
        }
        // Every action runs through whatever chain the check above left in place, so the check
        // costs one volatile read per action.
        chain(action)
      }
    }
  }
}

/**
 * Factory methods that build the store, its dispatcher, the coroutine context provider and the
 * persistors. Only createOlderMiddleware combines middlewares itself; the others construct or
 * forward.
 */
class ReduxModule {
  /**
   * Kotlin mangles the JVM name of an internal function, so this annotation gives Java callers the
   * plain name createAppStore.
   */
  @JvmName("createAppStore")
  internal fun createAppStore(
    sharedPreferenceMigrationMiddleware: SharedPreferenceMigrationMiddleware,
    appVersionFeature: AppVersionFeature,
    notificationMiddleware: RecipeOfTheDayNotificationMiddleware,
    eventbusMiddlware: EventbusMiddlware,
    loggingMiddleware: LoggingMiddleware,
    navigationMiddleware: NavigationMiddlewareOld,
    rezeptDesTagesMiddlware: RecipeOfTheDayMiddleware,
    rezeptDesTagesTrackingMiddleware: RecipeOfTheDayArchiveTrackingMiddleware,
    wasMacheIchHeuteMiddleware: InspirationMiddleware,
    wasMacheIchHeuteTrackingMiddleware: InspirationTrackingMiddleware,
    latestRecipeImagesMiddleware: LatestRecipeImagesMiddleware,
    latestRecipeImagesTrackingMiddleware: LatestRecipeImagesTrackingMiddleware,
    feedbackSupportMiddleware: FeedbackSupportMiddleware,
    legalMiddleware: LegalMiddleware,
    legalTrackingMiddleware: LegalTrackingMiddleware,
    settingsTrackingMiddlware: SettingsTrackingMiddlware,
    settingsMiddleware: SettingsMiddleware,
    feedbackSupportTrackingMiddleware: FeedbackSupportTrackingMiddleware,
    rezeptMiddleware: RecipeMiddleware,
    rezeptTrackingMiddleware: RecipeTrackingMiddleware,
    favoritesMiddleware: FavoritesMiddleware,
    localNotificationMiddleware: LocalNotificationMiddleware,
    partnerCampaignTrackingMiddleware: CampaignTrackingMiddleware,
    indexMiddleware: IndexMiddleware,
    adsMiddleware: AdsMiddleware,
    campaignMiddleware: CampaignMiddleware,
    pushMiddleware: PushMiddleware,
    bringMiddleware: BringMiddleware,
    bringTrackingMiddleware: BringTrackingMiddleware,
    kochbuchMiddleware: CookbookMiddleware,
    kochbuchTrackingMiddleware: CookbookTrackingMiddleware,
    reweMiddleware: ReweMiddleware,
    reweTrackingMiddleware: ReweTrackingMiddleware,
    purchasesMiddleware: PurchasesMiddleware,
    shopMiddleware: ShopMiddleware,
    shopTrackingMiddleware: ShopTrackingMiddleware,
    categoriesMiddleware: CategoriesMiddleware,
    categoriesTrackingMiddleware: CategoriesTrackingMiddleware,
    recentRecipesDatabaseBridgeMiddleware: RecentRecipesDatabaseBridgeMiddleware,
    recentRecipeMiddleware: RecentRecipeMiddleware,
    consentMiddleware: ConsentMiddleware,
    consentTrackingMiddleware: ConsentTrackingMiddleware,
    appReviewInfoMiddleware: AppReviewInfoMiddleware,
    googleAnalyticsTrackingMiddleware: GoogleAnalyticsTrackingMiddleware,
    promoMiddleware: PromoMiddleware,
    promoTrackingMiddleware: PromoTrackingMiddleware,
    subStateDataStoreMiddleware: SubStateDataStoreMiddleware
  ): Store<AppState> {

    // The order of this list is the order of the chain, so moving an entry changes which
    // middleware sees, alters or stops an action before the others. The ads, bring and consent
    // middlewares are typed for other states and are cast to AppState here.
    val store: Store<AppState> = createThreadSafeStore(
      appReducer,
      AppState(),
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
        feedbackSupportMiddleware.all,
        legalMiddleware.all,
        legalTrackingMiddleware.all,
        rezeptMiddleware.all,
        rezeptTrackingMiddleware.all,
        favoritesMiddleware.all,
        localNotificationMiddleware.all,
        partnerCampaignTrackingMiddleware.all,
        indexMiddleware.all,
        adsMiddleware.all.asAppMiddleware(),
        campaignMiddleware.all,
        feedbackSupportTrackingMiddleware.all,
        pushMiddleware.all,
        bringMiddleware.all.asAppMiddleware(),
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
        recentRecipesDatabaseBridgeMiddleware.all,
        recentRecipeMiddleware.all,
        consentMiddleware.all.asAppMiddleware(),
        consentTrackingMiddleware.all,
        appReviewInfoMiddleware.all,
        googleAnalyticsTrackingMiddleware.all,
        promoMiddleware.all,
        promoTrackingMiddleware.all,
        subStateDataStoreMiddleware.all
      )
    )

    // These four actions pass through the whole chain before the caller gets the store, so every
    // middleware above sees them. They go in this order: init, then created, then load, then the
    // version name.
    store.dispatch(AppStateInit())
    store.dispatch(AppStoreCreated())
    store.dispatch(AppStateLoad())
    // The version text comes from appVersionFeature.getVersionNameAndCodeAsString() and enters the
    // state like any other action.
    store.dispatch(SetAppVersionName(appVersionFeature.getVersionNameAndCodeAsString()))

    // Callers receive the store only after the startup dispatches above have been issued.
    return store
  }

  /**
   * The middlewares of createAppStore above, in its order, that handle actions of the older
   * screens which no middleware of the program's store handles (recipe detail, cookbook sorting,
   * categories, favourites, promo dialog and their tracking), after the opening of the screens
   * that routing actions name.
   */
  fun createOlderMiddleware(
    raclette: Raclette,
    settingsTrackingMiddlware: SettingsTrackingMiddlware,
    eventbusMiddlware: EventbusMiddlware,
    rezeptMiddleware: RezeptMiddleware,
    favoritesMiddleware: FavoritesMiddleware,
    localNotificationMiddleware: LocalNotificationMiddleware,
    indexMiddleware: IndexMiddleware,
    kochbuchMiddleware: KochbuchMiddleware,
    kochbuchTrackingMiddleware: KochbuchTrackingMiddleware,
    categoriesMiddleware: CategoriesMiddleware,
    categoriesTrackingMiddleware: CategoriesTrackingMiddleware,
    consentTrackingMiddleware: ConsentTrackingMiddleware,
    promoMiddleware: PromoMiddleware,
    promoTrackingMiddleware: PromoTrackingMiddleware
  ): @JvmSuppressWildcards Middleware<AppState> {
    // A routing action carries the screen that it opens (its raclette request or an intent); it
    // opens from the older screen that is current.
    val routing = middleware<AppState> { _, next, action ->
      if (action is RoutingAction) {
        // A navigation controller is made for each routing action. navRequest is tried first, and
        // intent is used when navRequest is null. When both are null, nothing is opened.
        val navigation = raclette.createNavigationController()
        action.navRequest?.let { navigation.to(it) } ?: action.intent?.let { navigation.to(it) }
      }
      // Every action is passed on, routing or not, so the middlewares after this one still see
      // routing actions.
      next(action)
    }
    // Routing is listed first, so it becomes the outermost step and opens the screen before the
    // other middlewares in this list handle the action.
    val all = listOf(
      routing, settingsTrackingMiddlware.all, eventbusMiddlware.all, rezeptMiddleware.all, favoritesMiddleware.all,
      localNotificationMiddleware.all, indexMiddleware.all, kochbuchMiddleware.all, kochbuchTrackingMiddleware.all,
      categoriesMiddleware.all, categoriesTrackingMiddleware.all, consentTrackingMiddleware.all,
      promoMiddleware.all, promoTrackingMiddleware.all
    )
    // foldRight wraps from the end of the list. For the list [a, b, c] it builds c(store)(next),
    // then b(store)(that), then a(store)(that), so a runs first and next runs last. An empty list
    // would return next itself. Each middleware gets the store at the moment the result is applied
    // to one.
    return { store -> { next -> all.foldRight(next) { middleware, rest -> middleware(store)(rest) } } }
  }

  /**
   * The returned object wraps the store and sends each action to it unchanged, so code that needs
   * only Dispatcher can dispatch without holding the Store type.
   */
  fun createDispatcher(store: Store<AppState>) = object : Dispatcher {
    override fun dispatch(action: Any) {
      store.dispatch(action)
    }
  }

  /**
   * CoroutineContextProvider.Default() is built on every call; each persistor below receives
   * whichever instance the caller passes in.
   */
  fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.Default()

  //
  // Persistors
  //

  fun provideLegalPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): LegalPersistor {
    // stateName picks the shared-preference storage this persistor reads and writes. The seven
    // persistors in this class use seven different names: legal, feedback, settings, campaign,
    // recentRecipes, gaTrackingState and promo.
    return LegalPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "legal",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideFeedbackPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): FeedbackPersistor {
    // This storage is named "feedback" and is built fresh on each call from the application
    // context.
    return FeedbackPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "feedback",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideSettingsPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): SettingsPersistor {
    // The settings state is stored under "settings", with work scheduled through the given
    // coroutine context provider.
    return SettingsPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "settings",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideCampaignPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): CampaignPersistor {
    // The campaign state has its own storage named "campaign".
    return CampaignPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "campaign",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideRecentRecipesPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): RecentRecipePersistor {
    // The recent recipes use the name "recentRecipes", spelled in camel case. A different spelling
    // would point at different storage, so stored data would not be found.
    return RecentRecipePersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "recentRecipes",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun provideGoogleAnalyticsStatePersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): GoogleAnalyticsStatePersistor {
    // The analytics tracking state is stored under "gaTrackingState", which differs from the
    // persistor's class name.
    return GoogleAnalyticsStatePersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "gaTrackingState",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }

  fun providePromoPersistor(
    @AppContext context: Context,
    coroutineContextProvider: CoroutineContextProvider
  ): PromoPersistor {
    // The promo state is stored under "promo", the last of the seven names.
    return PromoPersistor(
      storageEngine = SharedPreferenceStorageEngine(
        stateName = "promo",
        appContext = context
      ),
      coroutineContextProvider = coroutineContextProvider
    )
  }
}

/**
 * Casts a middleware of a component or of another state type to a middleware of the app state.
 */
@Suppress("UNCHECKED_CAST")
private fun <State> Middleware<State>.asAppMiddleware(): Middleware<AppState> = this as Middleware<AppState>

/**
 * The program's store as the older graph's Store type. The store is shared, not copied: a store
 * that already is a Store is returned as it is, any other is wrapped.
 */
fun TypedStore<AppState, Any>.asStore(): Store<AppState> =
  this as? Store<AppState> ?: object : Store<AppState>, TypedStore<AppState, Any> by this {}
