/*
 * Intercepts the two Bring add actions and turns each into an asynchronous deeplink request. Each
 * handler launches a coroutine on the main context, fetches the hashed advertising ID, calls the
 * Bring API's getDeeplink on the io context inside a flow, then dispatches a browser-only UrlOpen
 * for the returned deeplink. The single-recipe path also dispatches success or failure actions
 * keyed by recipe ID. Every action, handled or not, is passed to next.
 */
package de.zendenia.tellero.app.redux.bring

import android.net.Uri
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IAdvertisingIdFeature
import de.zendenia.tellero.app.redux.navigation.UrlOpen
import de.zendenia.tellero.app.util.errorhandling.catchAndHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

class BringMiddleware(
     private val bringService: BringService,
     private val advertisingIdFeature: IAdvertisingIdFeature,
     private val coroutineContextProvider: CoroutineContextProvider,
) {

    val all = middleware<AppState> { store, next, action ->
        when(action) {
            is BringRecipeAdd -> reduceBringRecipeAdd(store, action)
            is BringRecipesAdd -> reduceBringRecipesAdd(store, action)
        }
        // Runs as soon as the coroutine is launched, so the original action moves on before any
        // deeplink result is dispatched.
        next(action)
    }

    private fun reduceBringRecipeAdd(
        store: TypedStore<AppState, Any>,
        action: BringRecipeAdd,
    ) {
        val scope = CoroutineScope(coroutineContextProvider.main)
        scope.launch {
            val advertisingId = advertisingIdFeature.getHashedAdvertisingIdIfAvailable()
            // flowOn moves the request to the io context, while the collect below stays on the
            // main context where actions are dispatched.
            val deeplinks = flow {
                val deeplinkRequest = BringDeeplinkRequest(action.recipeSiteUrl, advertisingId, action.requestedQuantity)
                emit(bringService.bringApi.getDeeplink(deeplinkRequest))
            }.flowOn(coroutineContextProvider.io)
                .catchAndHandle({ store.dispatch(it) }, R.string.bring_error_message) { e ->
                    store.dispatch(BringDeeplinkLoadFailure(action.recipeId, e))
                }
            deeplinks.collect {
                // Success is dispatched before UrlOpen, so the state can hold the deeplink by
                // recipe ID before the URL is opened.
                store.dispatch(BringDeeplinkLoadSuccess(action.recipeId, it.deeplink))
                val urlOpenAction = UrlOpen(Uri.parse(it.deeplink), browserOnly = true)
                store.dispatch(urlOpenAction)
            }
        }
    }

    private fun reduceBringRecipesAdd(
        store: TypedStore<AppState, Any>,
        action: BringRecipesAdd,
    ) {
        val scope = CoroutineScope(coroutineContextProvider.main)
        scope.launch {
            val advertisingId = advertisingIdFeature.getHashedAdvertisingIdIfAvailable()
            val deeplinks = flow {
                val deeplinkRequest = BringDeeplinkRequestWithMultipleRecipes(advertisingId, action.recipes, action.name, linkOutUrl = action.linkOutUrl)
                emit(bringService.bringApi.getDeeplink(deeplinkRequest))
            }.flowOn(coroutineContextProvider.io)
                .catchAndHandle({ store.dispatch(it) }, R.string.bring_error_message)
            deeplinks.collect {
                val urlOpenAction = UrlOpen(Uri.parse(it.deeplink), browserOnly = true)
                store.dispatch(urlOpenAction)
            }
        }
    }


}
