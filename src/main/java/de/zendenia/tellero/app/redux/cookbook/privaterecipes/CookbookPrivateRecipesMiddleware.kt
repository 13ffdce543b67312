/*
 * Redux middleware that turns private-recipe actions into cookbook API calls and dispatches the
 * resulting actions back into the store. Each handler checks the logged-in selector, resolves the
 * cookbook id through the delegate, reads the OAuth token from current state, and runs its API
 * calls inside a flow. The flow's catch records the error to Crashlytics and logs it. Handlers
 * only launch coroutines, and every action is still passed to next. Ingredient loads share one job
 * field, so a newer request cancels the older one.
 */
package de.zendenia.tellero.app.redux.cookbook.privaterecipes

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.client.CkApiClient
import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipePatchRequest
import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.feature.cookbook.delegates.LoadCookbookIdDelegate
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeImages
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import de.zendenia.tellero.app.model.cookbook.privaterecipe.map
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.selectCookbookId
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.extensions.asCkAppState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import org.obratra.TypedStore
import org.obratra.middleware

/**
 * The coroutines run on the provider's main context under a SupervisorJob, so one failed launch
 * does not cancel the other coroutines in this scope.
 */
class CookbookPrivateRecipesMiddleware(
    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * The selectors are passed as lambdas that cast the generic state to AppState, so the delegate
     * only works with stores whose state is an AppState.
     */
    private val loadCookbookIdDelegate = LoadCookbookIdDelegate(coroutineContextProvider, api, { selectCookbookId(it as AppState) }, { coroutineContext, state -> selectOAuthTokenThreadSafe(coroutineContext, state as AppState) }, { selectIsUserLoggedIn(it as AppState) })

    /**
     * Holds the most recent ingredient coroutine so the next GetIngredients.Load can cancel it;
     * only getPrivateRecipeIngredients reads or writes this field.
     */
    private var calculateIngredientsJob: Job? = null

    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is CookbookPrivateRecipe.GetRecipe.Load -> loadPrivateRecipe(store, action)
            is CookbookPrivateRecipe.GetIngredients.Load -> getPrivateRecipeIngredients(store, action)
            is CookbookPrivateRecipe.CoachMark.Dismiss -> dismissCoachMark(store, action)
        }
        // Runs for every action, matched or not, and without waiting for the launched API work to
        // finish.
        next(action)
    }

    private fun loadPrivateRecipe(
        store: TypedStore<AppState, Any>,
        action: CookbookPrivateRecipe.GetRecipe.Load,
    ) {
        // When the user is logged out, no request is made and no Failure is dispatched; the Load
        // action still reaches next.
        if (!selectIsUserLoggedIn(store.state)) return
        launch {
            flow<Any> {
                // The cookbook id is resolved first, possibly suspending, and only then is the
                // token read from the state at that moment.
                val (oAuthTokenThreadSafe, cookbookId) = loadCookbookIdAppState(store)
                    .let { id -> selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state) to id }

                val recipe = api.cookbook.getPrivateRecipe(oAuthTokenThreadSafe, cookbookId, action.recipeId)
                    .map()

                // Images are fetched after the recipe, not in parallel; if either call throws,
                // Success is skipped and the catch below runs.
                val images = api.cookbook.getPrivateRecipeImages(oAuthTokenThreadSafe, cookbookId, action.recipeId)
                    .map()

                emit(CookbookPrivateRecipe.GetRecipe.Success(CookbookPrivateRecipeScreen(recipe, images, AsyncResult.Success(Unit))))
            }.catch { t ->
                Firebase.crashlytics.recordException(t)
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(t))
                }
                // Failure carries the recipe id so the reducer can tell which recipe failed.
                emit(CookbookPrivateRecipe.GetRecipe.Failure(action.recipeId, t))
            }.collect { store.dispatch(it) }
        }
    }

    private fun getPrivateRecipeIngredients(
        store: TypedStore<AppState, Any>,
        action: CookbookPrivateRecipe.GetIngredients.Load,
    ) {
        // The cancel happens before the login check, so even a logged-out Load stops an earlier
        // request. For example, if servings change to 2 and then quickly to 4, the job for 2 is
        // cancelled before the job for 4 starts.
        calculateIngredientsJob?.cancel()
        if (!selectIsUserLoggedIn(store.state)) return
        calculateIngredientsJob = launch {
            flow<Any> {
                loadCookbookIdAppState(store)
                    .let { cookbookId -> selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state) to cookbookId }
                    .let { (oAuthTokenThreadSafe, cookbookId) ->
                        api.cookbook.getPrivateRecipeIngredients(oAuthTokenThreadSafe, cookbookId, action.recipeId, action.servings)
                            .findIngredientGroups()
                    }
                    .let { ingredientGroups -> CookbookPrivateRecipe.GetIngredients.Success(action.recipeId, action.servings, ingredientGroups) }
                    .let { emit(it) }
            }.catch { t ->
                Firebase.crashlytics.recordException(t)
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(t))
                }
                emit(CookbookPrivateRecipe.GetIngredients.Failure(action.recipeId, t))
                // On error, two actions are dispatched in order: the Failure first, then a warning
                // snackbar about the servings change.
                emit(ShowSnackbar(CkSnackbarDisplayModel.StringResource(R.string.cookbook_private_recipe_change_servings_error, CkSnackbarDisplayModel.Category.Warning)))
            }.collect { action ->
                store.dispatch(action)
            }
        }
    }

    private fun dismissCoachMark(
        store: TypedStore<AppState, Any>,
        action: CookbookPrivateRecipe.CoachMark.Dismiss,
    ) {
        if (!selectIsUserLoggedIn(store.state)) return
        // The screen is read once, from the state at dispatch time, so its images can be reused
        // after the patch.
        val privateRecipeScreen = selectCookbookPrivateRecipeScreen(store.state, action.recipeId)
        launch {
            flow {
                // Here the token is read before the cookbook id is loaded, which is the reverse of
                // the other two handlers.
                val (oAuthTokenThreadSafe, cookbookId) = selectOAuthTokenThreadSafe(coroutineContextProvider.main, store.state) to loadCookbookIdAppState(store)
                val patchRequest = when (action) {
                    is CookbookPrivateRecipe.CoachMark.Dismiss.Ingredients -> ApiCookbookPrivateRecipePatchRequest(dataMigrationIngredientsHintRemoved = true)
                    is CookbookPrivateRecipe.CoachMark.Dismiss.Instructions -> ApiCookbookPrivateRecipePatchRequest(dataMigrationInstructionsHintRemoved = true)
                }

                // The patch response is unwrapped with findRecipe and mapped into the same recipe
                // model that loadPrivateRecipe builds.
                val recipe = api.cookbook.patchPrivateRecipe(oAuthTokenThreadSafe, cookbookId, action.recipeId, patchRequest)
                    .findRecipe()
                    .map()

                // Reuse the images of the screen already loaded
                val images: CookbookPrivateRecipeImages = privateRecipeScreen.result?.images ?: CookbookPrivateRecipeImages(0, emptyList())

                // The loading status is set to Success because the recipe came straight from the
                // patch response.
                CookbookPrivateRecipeScreen(recipe, images, AsyncResult.Success(Unit))
                    .let { CookbookPrivateRecipe.CoachMark.Success(it) }
                    .let { emit(it) }
            }.catch { t ->
                Firebase.crashlytics.recordException(t)
                // Unlike the other handlers, an error here dispatches no Failure action; it is
                // only recorded and logged.
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(t))
                }
            }.collect { store.dispatch(it) }
        }
    }

    /**
     * Adapts the AppState store with asCkAppState so that the shared delegate, which expects a
     * CkAppState store, can be used.
     */
    internal suspend fun loadCookbookIdAppState(appState: TypedStore<AppState, Any>): String {
        return loadCookbookId(appState.asCkAppState())
    }

    suspend fun loadCookbookId(appState: TypedStore<CkAppState, Any>): String {
        return loadCookbookIdDelegate.loadCookbookId(appState)
    }
}
