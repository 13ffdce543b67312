/*
 * Handles the recipe-screen actions in the Redux middleware chain. `all` sends each known action
 * type to a private handler, and any other action goes straight to `next`. A handler either works
 * synchronously through the mediator, the interactor or the store, or launches a coroutine on the
 * main or io context from the coroutine provider, often handing the work to an effect object that
 * gets this middleware and the store. Every handler ends by forwarding the original action with
 * `next`, so any action it dispatches itself is dispatched first. `visibleAction` is the only
 * mutable state; it links a screen-visible event to the later full-availability event for
 * tracking, indexing and interstitial loading.
 */
package de.zendenia.tellero.app.redux.rezept

import android.Manifest
import android.content.Context
import android.net.Uri
import de.tellero.api.client.modules.KRecipeApiModule
import de.tellero.api.model.search.Search
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.redux.InterstitialLoad
import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.inject.AppContext
import de.zendenia.tellero.app.redux.ads.InterstitialFeature
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.navigation.ImageSelect
import de.zendenia.tellero.app.redux.navigation.PartnerCampaignRecipesOpen
import de.zendenia.tellero.app.redux.navigation.UrlOpen
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImageSelect
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImageUpload
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoadSuccess
import de.zendenia.tellero.app.redux.rezept.recent_recipe.RecentRecipesAdd
import de.zendenia.tellero.app.redux.shared.index.IndexFeature
import de.zendenia.tellero.app.redux.shared.index.StartIndex
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationAction
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationDuration
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import de.zendenia.tellero.app.redux.shared.permission.RequestPermission
import de.zendenia.tellero.app.redux.user.UserState
import de.zendenia.tellero.app.redux.user.selectUserLoginStateResult
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesParams
import de.zendenia.tellero.app.screen.rezeptdetail.LoadRecipeInteractor
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptLoadResult
import de.zendenia.tellero.app.service.ApiService
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.service.user.UserLoginState
import de.zendenia.tellero.app.service.user.UserService
import de.zendenia.tellero.app.util.PermissionUtil
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.obratra.Dispatcher
import org.obratra.Store
import org.obratra.middleware

/**
 * Effect classes that are handed this instance can reach the internal members. The context is used
 * only for the permission check, and resourcesService only for the interstitial ad unit.
 */
class RezeptMiddleware(
    @AppContext private val context: Context,
    internal val apiService: ApiService,
    internal val userService: UserService,
    private val rezeptMediator: RezeptMediator,
    internal val recipeLoadInteractor: LoadRecipeInteractor,
    private val resourcesService: ResourcesService,
    internal val coroutineContextProvider: CoroutineContextProvider,
    private val sendReportCommentMailInteractor: SendReportCommentMailInteractor
) {

    /**
     * Holds the last RezeptScreenVisible until a RezeptFullyAvailable uses it. While it is null,
     * RezeptFullyAvailable only passes through. It is reset to null after each use, so tracking
     * and indexing run at most once per visibility event.
     */
    internal var visibleAction: RezeptScreenVisible? = null

    /**
     * Matches on the concrete action class, and each branch hands the store, the action and next
     * to one handler. Actions not listed reach next unchanged.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is RezeptScreenVisible -> rezeptScreenVisible(store, action, next)
            is RezeptFullyAvailable -> rezeptFullyAvailable(store, action, next)
            is RezeptLoad -> rezeptLoad(store, action, next)
            is RezeptSave -> rezeptSave(action, next)
            is RezeptRateGet -> rezeptRateGet(store, action, next)
            is RezeptRatePost -> rezeptRatePost(store, action, next)
            is OwnerInfoOpen -> ownerInfoOpen(action, next)
            is RezeptNotizSave -> rezeptNotizSave(action, next)
            is RezeptShare -> rezeptShare(store, action, next)
            is RezeptPrint -> rezeptPrint(action, next)
            is RezeptSammlungLoad -> loadRezeptSammlung(store, action, next)
            is RecipeImagesLoad -> loadRecipeImages(store, action, next)
            is RecipeImageSelect -> selectRecipeImage(store, action, next)
            is RecipeImageUpload -> uploadRecipeImage(store, action, next)
            is RezeptKommentareLoad -> rezeptKommentareLoad(store, action, next)
            is RezeptKommentarWrite -> rezeptKommentarWrite(store, action, next)
            is RezeptKommentarSave -> rezeptKommentarSave(store, action, next)
            is BrandboxInRecipeClick -> brandboxInRecipeClick(store, action, next)
            is ZufallsrezeptIdLoad -> zufallsrezeptIdLoad(store, action, next)
            is RezeptKommentarReport -> rezeptCommentarReport(action, next)
            else -> next(action)
        }
    }

    private fun uploadRecipeImage(
        store: Store<AppState>,
        action: RecipeImageUpload,
        next: Dispatcher
    ) {
        // The upload effect is launched on the main context without being awaited, so the action
        // continues down the chain while the upload runs.
        CoroutineScope(coroutineContextProvider.main).launch { RecipeImageUploadEffect(this@RezeptMiddleware, store, action).run() }
        next(action)
    }

    private fun loadRecipeImages(
        store: Store<AppState>,
        action: RecipeImagesLoad,
        next: Dispatcher
    ) {
        val currentState = store.state.rezeptState.rezepte[action.recipeId]
        // Cache check: images count as available only when their load state is a success and holds
        // a non-null result. In that case the cached list is re-dispatched as
        // RecipeImagesLoadSuccess and no request is made.
        if (currentState?.images?.isSuccess() == true && currentState.images.result != null) {
            store.dispatch(RecipeImagesLoadSuccess(action.recipeId, currentState.images.result))
        } else {
            // A missing recipe entry, a non-success state or a null result all lead to a fresh
            // load.
            CoroutineScope(coroutineContextProvider.main).launch { RecipeImagesLoadEffect(this@RezeptMiddleware, action, store).load() }
        }
        next(action)
    }

    private fun selectRecipeImage(
        store: Store<AppState>,
        action: RecipeImageSelect,
        next: Dispatcher
    ) {
        // Only logged-in users may pick an image. Otherwise a snackbar offers a login action that
        // carries a SelectRecipeImageClick built from this store and this action.
        if (store.state.selectUserLoginStateResult() == UserState.LoginState.LoggedIn) {
            val missingPermission = PermissionUtil.getMissingPermissions(
                context,
                listOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
            // Only the permissions that are still missing are requested, and this branch does not
            // dispatch ImageSelect itself.
            if (missingPermission.isNotEmpty()) {
                store.dispatch(RequestPermission(permissions = missingPermission))
            } else {
                store.dispatch(ImageSelect(action.recipeId))
            }
        } else {
            store.dispatch(
                LocalNotificationShow(stringResourceId = R.string.recipe_image_upload_not_logged_in)
                    .withAction(
                        LocalNotificationAction(
                            name = R.string.common_login,
                            action = SelectRecipeImageClick(store, action)
                        )
                    )
                    .asSnackbar()
            )
        }
        next(action)
    }

    private fun rezeptCommentarReport(
        action: RezeptKommentarReport,
        next: Dispatcher
    ) {
        // Called directly, outside any coroutine, with the recipe id, the comment id, the comment
        // owner's id and the comment text taken from the action.
        sendReportCommentMailInteractor.sendReportCommentMail(
            recipeId = action.recipeId,
            commentId = action.comment.id,
            commentOwner = action.comment.owner.id,
            comment = action.comment.text
        )
        next(action)
    }

    private fun rezeptScreenVisible(
        store: Store<AppState>,
        action: RezeptScreenVisible,
        next: Dispatcher
    ) {
        // Stored first, so that the RezeptFullyAvailable dispatched below, or any later one, can
        // find it.
        visibleAction = action
        val rezeptLoadResultState = selectRecipeLoadResult(store.state, action.recipeId)
        // If the recipe is already loaded with a result, the cached screen is announced at once
        // with isInitialLoad false, so no interstitial is requested. Otherwise visibleAction stays
        // set.
        if (rezeptLoadResultState?.isSuccess() == true && rezeptLoadResultState.result!!.hasResult()) {
            val recipeScreen = rezeptLoadResultState.result.recipeScreen!!
            store.dispatch(RezeptFullyAvailable(recipeScreen, false))
            // Reset again here. If the dispatch above already used it, this has no further effect.
            visibleAction = null
        }
        next(action)
    }

    private fun rezeptFullyAvailable(
        store: Store<AppState>,
        action: RezeptFullyAvailable,
        next: Dispatcher
    ) {
        // Without a pending visibility event this handler only forwards the action, so no
        // tracking, indexing or interstitial happens.
        if (visibleAction != null) {
            val recipeScreen = action.recipeScreen
            val recipe = recipeScreen.recipe
            store.dispatch(RecentRecipesAdd(recipe))
            store.dispatch(RezeptTrackPi(recipeScreen, visibleAction!!.origin))
            // Builds the app-index URI by appending two path segments to the base scheme. For
            // example, recipe id 123 gives the base URI followed by rezepte/123.
            val recipeIndexUri = IndexFeature.BASE_INDEX_SCHEME.buildUpon()
                .appendPath("rezepte")
                .appendPath(recipe.id)
                .build()
            // The index title is the recipe title with a prefix; a recipe titled Pasta becomes
            // Rezept: Pasta.
            store.dispatch(
                StartIndex(
                    title = "Rezept: ${recipe.title}",
                    url = recipeIndexUri.toString()
                )
            )
            // The interstitial is requested only for an initial load; the cached path in
            // rezeptScreenVisible passes false. The ad unit is looked up by the rezepte key, and
            // the recipe's keywords are passed as targeting.
            if (action.isInitialLoad) {
                val request = InterstitialFeature.Request(
                    adUnit = resourcesService.adUnit("rezepte"),
                    keywords = recipe.findKeywordsAsStringList()
                )
                store.dispatch(InterstitialLoad.Init(InterstitialData.Request(request.adUnit, request.keywords)))
            }
            visibleAction = null
        }
        next(action)
    }

    private fun zufallsrezeptIdLoad(
        store: Store<AppState>,
        action: ZufallsrezeptIdLoad,
        next: Dispatcher
    ) {
        // The random-recipe search combines the ordering below, a fixed comma-separated category
        // id list, and a filter for recipes that have an image.
        val search = Search()
        // random order
        search.parameters.orderBy = 7
        search.parameters.categories = "9,20,5,79,63,117,154"
        search.parameters.hasImage = true
        // Calls the private overload, which starts the request on GlobalScope, so this returns
        // before any result arrives.
        zufallsrezeptIdLoad(search, store)
        next(action)
    }

    private fun brandboxInRecipeClick(
        store: Store<AppState>,
        action: BrandboxInRecipeClick,
        next: Dispatcher
    ) {
        // A null or empty target URL opens the campaign's partner recipe list. Any other value is
        // parsed as a URI and opened.
        val recipeDetailAd = action.recipeScreen.campaign.appChannel.recipeDetailAd
        if (recipeDetailAd.targetUrl.isNullOrEmpty()) {
            val params =
                PartnerCampaignRecipesParams.create().campaign(action.recipeScreen.campaign)
            store.dispatch(PartnerCampaignRecipesOpen(params))
        } else {
            val uri = Uri.parse(recipeDetailAd.targetUrl)
            store.dispatch(UrlOpen(uri))
        }
        next(action)
    }

    private fun rezeptLoad(store: Store<AppState>, action: RezeptLoad, next: Dispatcher) {
        // Loading runs in a coroutine on the main context, and the action is forwarded at once,
        // before loading ends.
        CoroutineScope(coroutineContextProvider.main).launch { rezeptLoad(store, action) }
        next(action)
    }

    private fun loadRezeptSammlung(
        store: Store<AppState>,
        action: RezeptSammlungLoad,
        next: Dispatcher
    ) {
        // The collection load is delegated to RezeptSammlungLoadEffect, launched on the main
        // context and not awaited.
        CoroutineScope(coroutineContextProvider.main).launch { RezeptSammlungLoadEffect(this@RezeptMiddleware, action, store).load() }
        next(action)
    }

    // the offline lookup runs on the io context; the flow it yields is merged into the result
    internal fun loadOfflineRezeptFlow(recipeId: String, throwable: Throwable): Flow<RezeptLoadResult> =
        flow { emit(recipeLoadInteractor.loadOfflineRezept(recipeId, throwable)) }
            .flowOn(coroutineContextProvider.io)
            .flatMapMerge { it }

    private fun rezeptSave(action: RezeptSave, next: Dispatcher) {
        // The mediator gets next rather than the store, so whatever it dispatches through it
        // enters the chain after this middleware.
        rezeptMediator.saveRecipe(action.recipeBase, next)
        next(action)
    }

    private fun rezeptRatePost(
        store: Store<AppState>,
        action: RezeptRatePost,
        next: Dispatcher
    ) {
        // The rating post is done by RezeptRatePostEffect, which gets this middleware, the action
        // and the store.
        CoroutineScope(coroutineContextProvider.main).launch {
            RezeptRatePostEffect(this@RezeptMiddleware, action, store).run()
        }
        next(action)
    }

    private fun rezeptRateGet(
        store: Store<AppState>,
        action: RezeptRateGet,
        next: Dispatcher
    ) {
        // Fetches the rating through the two-argument overload in a main-context coroutine; the
        // action is not held back.
        CoroutineScope(coroutineContextProvider.main).launch {
            rezeptRateGet(store, action)
        }
        next(action)
    }

    private fun ownerInfoOpen(action: OwnerInfoOpen, next: Dispatcher) {
        rezeptMediator.openOwnerInfo(action.owner)
        next(action)
    }

    private fun rezeptNotizSave(action: RezeptNotizSave, next: Dispatcher) {
        // This is the only handler here that launches directly on the io context. The note may be
        // null, as RezeptNotizSave allows.
        CoroutineScope(coroutineContextProvider.io).launch {
            rezeptMediator.saveNote(recipeId = action.recipeId, note = action.note)
        }
        next(action)
    }

    private fun rezeptShare(
        store: Store<AppState>,
        action: RezeptShare,
        next: Dispatcher
    ) {
        // Sharing starts first, then ShareRecipeInit is dispatched, then the original action is
        // forwarded.
        rezeptMediator.shareRecipe(action.recipeBase, action.recipeImages)
        store.dispatch(ShareRecipeInit())
        next(action)
    }

    private fun rezeptPrint(action: RezeptPrint, next: Dispatcher) {
        // Printing uses the servings count carried by the action, not a value read from the state.
        rezeptMediator.printRecipe(action.recipeBase, action.actualServings)
        next(action)
    }

    private fun rezeptKommentareLoad(
        store: Store<AppState>,
        action: RezeptKommentareLoad,
        next: Dispatcher
    ) {
        // Comments are loaded by the two-argument overload in a main-context coroutine.
        CoroutineScope(coroutineContextProvider.main).launch {
            rezeptKommentareLoad(store, action)
        }
        next(action)
    }

    private fun rezeptKommentarWrite(
        store: Store<AppState>,
        action: RezeptKommentarWrite,
        next: Dispatcher
    ) {
        // Logged-in users get the comment editor through RezeptKommentarOpen. Others get a long
        // snackbar whose login action is a RezeptKommentarWriteClick, which, unlike the image
        // case, is built from the store alone.
        if (store.state.selectUserLoginStateResult() == UserState.LoginState.LoggedIn) {
            store.dispatch(RezeptKommentarOpen(action.recipeId))
        } else {
            store.dispatch(
                LocalNotificationShow(
                    R.string.recipe_comment_send_not_logged_in_message,
                    LocalNotificationDuration.LONG
                )
                    .asSnackbar()
                    .withAction(
                        LocalNotificationAction(
                            R.string.common_login,
                            RezeptKommentarWriteClick(store)
                        )
                    )
            )
        }
        next(action)
    }

    private fun rezeptKommentarSave(
        store: Store<AppState>,
        action: RezeptKommentarSave,
        next: Dispatcher
    ) {
        // The save runs in RezeptKommentarSaveFlow, launched on the main context with this
        // middleware, the action and the store.
        CoroutineScope(coroutineContextProvider.main).launch {
            RezeptKommentarSaveFlow(this@RezeptMiddleware, action, store).run()
        }
        next(action)
    }

    // Loads a single recipe matching the random-recipe search and dispatches its id
    private fun zufallsrezeptIdLoad(zufallsrezeptSuche: Search, store: Store<AppState>) {
        // GlobalScope ties the request to no screen or store lifetime, so it runs to its end
        // regardless of the caller.
        GlobalScope.launch {
            // The API call runs on the io context through flowOn, which covers the emit and the
            // first-result mapping upstream of it. Only the first search result is kept.
            flow {
                emit(
                    (apiService.klient().recipe().api() as KRecipeApiModule)
                        .findRecipes(1, 0, zufallsrezeptSuche.asMap())
                )
            }
                .map { it.results.first() }
                .flowOn(coroutineContextProvider.io)
                .catch { e ->
                    logException(e)
                    // On a request failure or an empty result, the failure action is dispatched
                    // first, then a generic error notification, and no success action follows.
                    store.dispatch(ZufallsrezeptIdFailure(Exception(e.localizedMessage)))
                    store.dispatch(LocalNotificationShow(R.string.something_happend_default_error_message))
                }
                .filterNotNull()
                .collect {
                    // Reached only for a non-null first result. A null one is dropped by
                    // filterNotNull, and then no ZufallsrezeptId action is dispatched at all.
                    store.dispatch(ZufallsrezeptIdSuccess(it.recipe))
                }
        }
    }
}
