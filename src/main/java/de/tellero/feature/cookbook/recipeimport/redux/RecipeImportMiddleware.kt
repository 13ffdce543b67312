/*
 * Imports a recipe from an external URL when a RecipeImport.Start action passes through the store.
 * A coroutine builds a flow that loads the cookbook id and OAuth token, posts the URL to the
 * import endpoint, picks the recipe from the response and saves it to a collection. Each value the
 * flow emits, whether a result action or a tracking event, is dispatched back to the store. Any
 * failure is logged, then mapped from the HTTP error body to a RecipeImport.Failure.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.api.client.ErrorNotificationParser
import de.tellero.api.model.cookbook.recipeimport.ApiCookbookRecipeImportRequest
import de.tellero.api.model.notification.message.ApiNoRecipeFoundError
import de.tellero.api.model.notification.message.ApiNotSupportedError
import de.tellero.api.model.notification.message.ApiUnexpectedError
import de.tellero.feature.cookbook.delegates.LoadCookbookIdDelegate
import de.tellero.feature.cookbook.delegates.SaveInCollectionDelegate
import de.tellero.feature.cookbook.recipeimport.adapter.RecipeImportSelectorAdapter
import de.tellero.feature.cookbook.recipeimport.redux.tracking.RecipeImportTracking
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.obratra.TypedStore
import org.obratra.middleware
import retrofit2.HttpException

/**
 * The SupervisorJob keeps one failed import from cancelling the scope, so later imports can still
 * launch. Collection runs on the provider's main context, so store.dispatch is called from there.
 */
class RecipeImportMiddleware(
    private val api: CkApiClient,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val selector: RecipeImportSelectorAdapter,
) : CoroutineScope by CoroutineScope(SupervisorJob() + coroutineContextProvider.main) {

    /**
     * The selector references are passed in unevaluated, so the delegate reads the cookbook id,
     * token and login state from whatever store state it is given.
     */
    private val cookbookIdDelegate = LoadCookbookIdDelegate(
        coroutineContextProvider = coroutineContextProvider,
        api = api,
        selectCookbookId = selector::cookbookId,
        selectOAuthTokenThreadSafe = selector::oAuthTokenThreadSafe,
        selectIsUserLoggedIn = selector::isUserLoggedIn,
    )

    private val saveInCollectionDelegate = SaveInCollectionDelegate(
        api = api,
        isOverViewOrLatestSavedCollection = selector::isOverViewOrLatestSavedCollection,
    )

    suspend fun loadCookbookId(store: TypedStore<CkAppState, Any>) = cookbookIdDelegate.loadCookbookId(store)

    suspend fun saveInCollection(
        token: String,
        defaultCollectionId: String,
        recipeId: String,
        collectionId: String?,
    ) = saveInCollectionDelegate.saveInCollection(token, defaultCollectionId, recipeId, collectionId)

    /**
     * importExternalRecipe only launches a coroutine, so next(action) is not held up by network
     * work, and Start is forwarded even when no import starts.
     */
    val all = middleware<CkAppState> { store, next, action ->
        if (action is RecipeImport.Start) importExternalRecipe(store, action)
        next(action)
    }

    private fun importExternalRecipe(store: TypedStore<CkAppState, Any>, action: RecipeImport.Start) {
        // A logged-out user gets no import and no Failure; the action is still forwarded.
        if (!selector.isUserLoggedIn(store.state)) return
        // Access is read from the state at the moment Start arrives, not after the import
        // finishes.
        val hasExternalRecipeImportAccess = selector.hasRecipeImportAccess(store.state)
        launch {
            flow {
                // Validate is emitted first, so the attempt is tracked even if every later step
                // throws.
                emit(RecipeImportTracking.Import.Validate(action.origin))

                // An exception in any step from here to the save skips the remaining emits,
                // including Success, and goes to catch.
                val cookbookId = loadCookbookId(store)
                val token = selector.oAuthTokenThreadSafe(coroutineContextProvider.main, store.state)
                val apiRequest = ApiCookbookRecipeImportRequest(action.url)
                val importResponse = api.cookbook.importRecipe(token, cookbookId, apiRequest)
                val recipe = importResponse.findRecipe()
                val saveResult = saveInCollection(token, cookbookId, recipe.id, action.collectionId)
                emit(RecipeImport.Success(recipe.id, saveResult))
                emit(RecipeImportTracking.Import.Success(action.origin))

                // Users without import access get their cookbook status reloaded after a
                // successful import.
                if (!hasExternalRecipeImportAccess) emit(CookbookUserStatus.Load)
            }
                .catch { th ->
                    Firebase.crashlytics.recordException(th)

                    val logger = CkLogger.instance
                    if (logger.isLoggable(CkLogPriority.Error)) {
                        logger.log(CkLogPriority.Error, className(), null.plusError(th))
                    }

                    // Map the API error notification to a failure type; anything else counts as unexpected
                    val failure = runCatching {
                        // Rethrowing th inside runCatching ends in the default. A non-HTTP error,
                        // a missing response or an empty error body all become
                        // UnexpectedErrorException.
                        val httpException = (th as? HttpException) ?: throw th
                        val response = httpException.response() ?: throw th
                        val json = response.errorBody()?.string() ?: throw th
                        // A null parse result makes !! throw, and runCatching turns that into the
                        // default as well.
                        val errorFromResponse = ErrorNotificationParser.byJson(json)!!
                        // The checks run in order, so a body with both an unexpected and a
                        // not-supported message maps to UnexpectedErrorException.
                        when {
                            errorFromResponse.hasMessage(ApiUnexpectedError::class.java) -> RecipeImport.Failure.UnexpectedErrorException()
                            errorFromResponse.hasMessage(ApiNotSupportedError::class.java) -> RecipeImport.Failure.NotSupportedException()
                            errorFromResponse.hasMessage(ApiNoRecipeFoundError::class.java) -> RecipeImport.Failure.NoRecipeFoundException()
                            else -> RecipeImport.Failure.UnexpectedErrorException()
                        }
                    }.getOrDefault(RecipeImport.Failure.UnexpectedErrorException())

                    // Failure is dispatched before the tracking Error event, mirroring the order
                    // used on success.
                    emit(RecipeImport.Failure(failure))
                    emit(RecipeImportTracking.Import.Error(action.origin))
                }
                .collect { store.dispatch(it) }
        }
    }
}
