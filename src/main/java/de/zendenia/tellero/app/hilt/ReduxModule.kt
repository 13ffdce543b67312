/*
 * Builds the application's single state store: the app reducer and a default AppState are combined
 * with a long chain of middlewares, most received as parameters and a few taken from top-level
 * values or objects, and the new store is then sent a fixed series of start-up actions before it
 * is handed back. The other functions do not create stores of their own. They adapt an existing
 * store for callers that need a different view of it, or a narrower dispatch-only interface. The
 * order in which the middlewares are listed is also the order in which applyMiddleware receives
 * them.
 */
package de.zendenia.tellero.app.hilt

import de.tellero.component.ad.ada.redux.AdsMiddleware
import de.tellero.component.ad.brivitro.redux.BrivitroMiddleware
import de.tellero.component.analytics.adjust.redux.AdjustMiddleware
import de.tellero.component.analytics.agf.redux.AgfTrackingMiddleware
import de.tellero.component.consent.redux.ConsentMiddleware
import de.tellero.component.navigation.redux.NavigationMiddleware
import de.tellero.component.partnerbutton.redux.bring.BringMiddleware
import de.tellero.component.partnerbutton.redux.rewe.ReweMiddleware
import de.tellero.feature.cms.redux.CmsMiddleware
import de.tellero.feature.cookbook.recipeimport.redux.RecipeImportMiddleware
import de.tellero.feature.cookbook.recipeimport.redux.tracking.RecipeImportTrackingMiddleware
import de.tellero.feature.mealplanner.redux.MealPlannerMiddleware
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerTrackingMiddleware
import de.tellero.feature.recipedetail.redux.shortvideo.ShortVideoMiddleware
import de.tellero.feature.recipedetail.redux.video.VideoPlayerMiddleware
import de.tellero.feature.recipedetail.redux.video.tracking.VideoPlayerTrackingMiddleware
import de.tellero.feature.widget.redux.WidgetMiddleware
import de.zendenia.tellero.app.inject.OlderVersionMiddleware
import de.zendenia.tellero.app.redux.ad.adsActionMapperMiddleware
import de.zendenia.tellero.app.redux.algolia.AlgoliaTrackingMiddleware
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStateLoad
import de.zendenia.tellero.app.redux.app.AppStoreCreated
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.startup.AppStateInit
import de.zendenia.tellero.app.redux.app.startup.StartUpMiddleware
import de.zendenia.tellero.app.redux.apprating.AppReviewInfoMiddleware
import de.zendenia.tellero.app.redux.campaign.CampaignMiddleware
import de.zendenia.tellero.app.redux.campaign.CampaignTrackingMiddleware
import de.zendenia.tellero.app.redux.common.Dispatcher
import de.zendenia.tellero.app.redux.cookbook.CookbookMiddleware
import de.zendenia.tellero.app.redux.cookbook.privaterecipes.CookbookPrivateRecipesMiddleware
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTrackingMiddleware
import de.zendenia.tellero.app.redux.feedbacksupport.FeedbackSupportMiddleware
import de.zendenia.tellero.app.redux.home.tracking.HomeTrackingMiddleware
import de.zendenia.tellero.app.redux.inspiration.InspirationMiddleware
import de.zendenia.tellero.app.redux.inspiration.tracking.InspirationTrackingMiddleware
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesMiddleware
import de.zendenia.tellero.app.redux.latestrecipeimages.LatestRecipeImagesTrackingMiddleware
import de.zendenia.tellero.app.redux.legal.LegalMiddleware
import de.zendenia.tellero.app.redux.magazine.MagazineMiddleware
import de.zendenia.tellero.app.redux.magazine.tracking.MagazineTrackingMiddleware
import de.zendenia.tellero.app.redux.mealplanner.mealPlannerActionMapperMiddleware
import de.zendenia.tellero.app.redux.navigation.NavigationMiddlewareOld
import de.zendenia.tellero.app.redux.networkconnectivity.NetworkConnectivityMiddleware
import de.zendenia.tellero.app.redux.partnerbutton.partnerButtonActionMapperMiddleware
import de.zendenia.tellero.app.redux.persist.SubStateDataStoreMiddleware
import de.zendenia.tellero.app.redux.profile.ProfileMiddleware
import de.zendenia.tellero.app.redux.profile.tracking.ProfileTrackingMiddleware
import de.zendenia.tellero.app.redux.purchases.PurchasesMiddleware
import de.zendenia.tellero.app.redux.push.PushMiddleware
import de.zendenia.tellero.app.redux.recipe.RecipeMiddleware
import de.zendenia.tellero.app.redux.recipe.tracking.RecipeTrackingMiddleware
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateMiddleware
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTrackingMiddleware
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayArchiveTrackingMiddleware
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayMiddleware
import de.zendenia.tellero.app.redux.recipeoftheday.notification.RecipeOfTheDayNotificationMiddleware
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigMiddleware
import de.zendenia.tellero.app.redux.search.SearchMiddleware
import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchTrackingMiddleware
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchTrackingMiddleware
import de.zendenia.tellero.app.redux.settings.SetAppVersionName
import de.zendenia.tellero.app.redux.shared.LoggingMiddleware
import de.zendenia.tellero.app.redux.shop.ShopMiddleware
import de.zendenia.tellero.app.redux.shop.tracking.ShopTrackingMiddleware
import de.zendenia.tellero.app.redux.teaser.TeaserMiddleware
import de.zendenia.tellero.app.redux.tracking.AppTrackingMiddleware
import de.zendenia.tellero.app.redux.user.UserMiddleware
import de.zendenia.tellero.app.util.extensions.asCkAppState
import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.applyMiddleware
import org.obratra.threadsafe.createThreadSafeStore

/**
 * Kotlin object, so these factory functions live on one shared instance and keep no state between
 * calls; each call to createAppStore builds a completely new store.
 */
object ReduxModule {
    /**
     * Internal functions get a mangled JVM name. This annotation fixes the bytecode name so
     * callers outside Kotlin's module rules, such as Java or generated code, can refer to it as
     * createAppStore.
     */
    @JvmName("createAppStore")
    internal fun createAppStore(
        notificationMiddleware: RecipeOfTheDayNotificationMiddleware,
        loggingMiddleware: LoggingMiddleware,
        navigationMiddleware: NavigationMiddleware,
        navigationMiddlewareOld: NavigationMiddlewareOld,
        recipeOfTheDayMiddleware: RecipeOfTheDayMiddleware,
        recipeOfTheDayArchiveTrackingMiddleware: RecipeOfTheDayArchiveTrackingMiddleware,
        inspirationMiddleware: InspirationMiddleware,
        inspirationTrackingMiddleware: InspirationTrackingMiddleware,
        latestRecipeImagesMiddleware: LatestRecipeImagesMiddleware,
        latestRecipeImagesTrackingMiddleware: LatestRecipeImagesTrackingMiddleware,
        feedbackSupportMiddleware: FeedbackSupportMiddleware,
        legalMiddleware: LegalMiddleware,
        profileTrackingMiddleware: ProfileTrackingMiddleware,
        profileMiddleware: ProfileMiddleware,
        recipeMiddleware: RecipeMiddleware,
        recipeTrackingMiddleware: RecipeTrackingMiddleware,
        widgetMiddleware: WidgetMiddleware,
        campaignTrackingMiddleware: CampaignTrackingMiddleware,
        adsMiddleware: AdsMiddleware,
        campaignMiddleware: CampaignMiddleware,
        teaserMiddleware: TeaserMiddleware,
        pushMiddleware: PushMiddleware,
        bringMiddleware: BringMiddleware,
        brivitroMiddleware: BrivitroMiddleware,
        cookbookMiddleware: CookbookMiddleware,
        cookbookPrivateRecipesMiddleware: CookbookPrivateRecipesMiddleware,
        mealPlannerMiddleware: MealPlannerMiddleware,
        mealPlannerTrackingMiddleware: MealPlannerTrackingMiddleware,
        cookbookTrackingMiddleware: CookbookTrackingMiddleware,
        reweMiddleware: ReweMiddleware,
        purchasesMiddleware: PurchasesMiddleware,
        shopMiddleware: ShopMiddleware,
        shopTrackingMiddleware: ShopTrackingMiddleware,
        consentMiddleware: ConsentMiddleware,
        appReviewInfoMiddleware: AppReviewInfoMiddleware,
        appTrackingMiddleware: AppTrackingMiddleware,
        adjustMiddleware: AdjustMiddleware,
        searchMiddleware: SearchMiddleware,
        searchTrackingMiddleware: SearchTrackingMiddleware,
        ingredientSearchTrackingMiddleware: IngredientSearchTrackingMiddleware,
        networkConnectivityMiddleware: NetworkConnectivityMiddleware,
        homeTrackingMiddleware: HomeTrackingMiddleware,
        userMiddleware: UserMiddleware,
        remoteConfigMiddleware: RemoteConfigMiddleware,
        magazineMiddleware: MagazineMiddleware,
        magazineTrackingMiddleware: MagazineTrackingMiddleware,
        startUpMiddleware: StartUpMiddleware,
        subStateDataStoreMiddleware: SubStateDataStoreMiddleware,
        videoPlayerMiddleware: VideoPlayerMiddleware,
        videoPlayerTrackingMiddleware: VideoPlayerTrackingMiddleware,
        cmsMiddleware: CmsMiddleware,
        recipeCreateMiddleware: RecipeCreateMiddleware,
        recipeCreateTrackingMiddleware: RecipeCreateTrackingMiddleware,
        recipeImportMiddleware: RecipeImportMiddleware,
        recipeImportTrackingMiddleware: RecipeImportTrackingMiddleware,
        shortVideoMiddleware: ShortVideoMiddleware,
        agfTrackingMiddleware: AgfTrackingMiddleware,
        algoliaTrackingMiddleware: AlgoliaTrackingMiddleware,
    ): TypedStore<AppState, Any> = createThreadSafeStore(
        appReducer,
        AppState(),
        applyMiddleware(
            loggingMiddleware.all,
            navigationMiddlewareOld.all,
            navigationMiddleware.all.asAppMiddleware(),
            recipeOfTheDayMiddleware.all,
            recipeOfTheDayArchiveTrackingMiddleware.all,
            inspirationMiddleware.all,
            inspirationTrackingMiddleware.all,
            latestRecipeImagesMiddleware.all,
            latestRecipeImagesTrackingMiddleware.all,
            profileMiddleware.all,
            profileTrackingMiddleware.all,
            notificationMiddleware.all,
            feedbackSupportMiddleware.all,
            legalMiddleware.all,
            recipeMiddleware.all,
            recipeTrackingMiddleware.all,
            widgetMiddleware.all.asAppMiddleware(),
            campaignTrackingMiddleware.all,
            adsMiddleware.all.asAppMiddleware(),
            adsActionMapperMiddleware,
            campaignMiddleware.all,
            teaserMiddleware.all,
            pushMiddleware.all,
            partnerButtonActionMapperMiddleware,
            bringMiddleware.all.asAppMiddleware(),
            reweMiddleware.all.asAppMiddleware(),
            brivitroMiddleware.all.asAppMiddleware(),
            cookbookMiddleware.all,
            cookbookPrivateRecipesMiddleware.all,
            cookbookTrackingMiddleware.all,
            mealPlannerTrackingMiddleware.all.asAppMiddleware(),
            mealPlannerMiddleware.all.asAppMiddleware(),
            mealPlannerActionMapperMiddleware,
            purchasesMiddleware.all,
            shopMiddleware.all,
            shopTrackingMiddleware.all,
            consentMiddleware.all.asAppMiddleware(),
            appReviewInfoMiddleware.all,
            appTrackingMiddleware.all,
            adjustMiddleware.all.asAppMiddleware(),
            searchMiddleware.all,
            searchTrackingMiddleware.all,
            ingredientSearchTrackingMiddleware.all,
            networkConnectivityMiddleware.all,
            homeTrackingMiddleware.all,
            userMiddleware.all,
            remoteConfigMiddleware.all,
            magazineMiddleware.all,
            magazineTrackingMiddleware.all,
            startUpMiddleware.all,
            subStateDataStoreMiddleware.all,
            videoPlayerMiddleware.all.asAppMiddleware(),
            videoPlayerTrackingMiddleware.all.asAppMiddleware(),
            cmsMiddleware.all.asAppMiddleware(),
            recipeCreateMiddleware.all,
            recipeCreateTrackingMiddleware.all,
            recipeImportMiddleware.all.asAppMiddleware(),
            recipeImportTrackingMiddleware.all.asAppMiddleware(),
            shortVideoMiddleware.all.asAppMiddleware(),
            agfTrackingMiddleware.all.asAppMiddleware(),
            algoliaTrackingMiddleware.all,
            OlderVersionMiddleware.all,
        ),
    ).also {
        // These four actions are dispatched inside also, after applyMiddleware has installed the
        // whole chain, so every listed middleware and the reducer receive them. They are sent
        // before the store is returned to the caller. The order init, created, load, then version
        // name is kept as written. Moving any of them before store creation is impossible, and
        // reordering them changes what state each later action sees.
        it.dispatch(AppStateInit())
        // Sent after AppStateInit. Any middleware reacting to store creation therefore already
        // sees whatever state the init action produced.
        it.dispatch(AppStoreCreated())
        // Sent after AppStoreCreated. Middlewares that react to a load request receive it only
        // once the store-created action has passed through the chain.
        it.dispatch(AppStateLoad())
        // The version text is a fixed literal passed in the action, not read at runtime. Whatever
        // the reducer stores for it changes only when this string is edited.
        it.dispatch(SetAppVersionName("Version 6.52.0 - 404020169"))
    }

    /**
     * Exposes the same app store through the asCkAppState extension. The return type is inferred
     * from that extension, so changing the extension changes this function's public type too.
     */
    fun provideCkAppStore(store: TypedStore<AppState, Any>) = store.asCkAppState()

    /**
     * Accepts a store with any state type through the star projection, but requires actions typed
     * as Any, matching the store built by createAppStore. Callers that only need to send actions
     * can depend on Dispatcher instead of the full store.
     */
    fun createDispatcher(
        store: TypedStore<*, Any>,
    ): Dispatcher {
        // A new anonymous Dispatcher is created on every call. It holds a reference to the given
        // store, so it stays bound to that one store for its lifetime.
        return object : Dispatcher {
            /**
             * Takes any object as an action. No filtering or type check happens here; the store's
             * middlewares and reducer decide what to do with unknown actions.
             */
            override fun dispatch(action: Any) {
                // Forwards directly to the captured store. Middleware processing and state updates
                // happen inside the store's own dispatch, exactly as for the start-up actions
                // above.
                store.dispatch(action)
            }
        }
    }

    /**
     * Constructs a CkActivityProvider with a null constructor argument on each call. Whether one
     * instance is shared depends on how callers hold the result, not on this function.
     */
    fun provideActivityProvider(): CkActivityProvider = CkActivityProvider(null)
}

/**
 * Casts a middleware of a feature module to a middleware of the app state.
 */
@Suppress("UNCHECKED_CAST")
private fun <State> Middleware<State>.asAppMiddleware(): Middleware<AppState> = this as Middleware<AppState>
