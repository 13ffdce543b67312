/*
 * Turns app lifecycle and campaign actions into network loads of campaigns and campaign recipes,
 * then dispatches success or failure actions back to the store. The single `all` middleware looks
 * at each action, starts the matching side effect, and then forwards the action to `next`. Each
 * load starts a new coroutine on the main context and runs the API call on the io context through
 * `flowOn`, so results are dispatched from main. Entering the foreground, or an explicit check
 * action, reloads active campaigns only when that data is dirty, not yet requested or failed, and
 * is not already loading.
 */
package de.zendenia.tellero.app.redux.campaign

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.model.campaign.map
import de.zendenia.tellero.app.model.recipe.map
import de.zendenia.tellero.app.push.PushService
import de.zendenia.tellero.app.redux.app.AppEntersForeground
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.AppStateLoad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.obratra.Middleware
import org.obratra.TypedStore
import org.obratra.middleware

class CampaignMiddleware(
    private val api: CkApiClient,
    private val pushService: PushService,
    private val coroutineContextProvider: CoroutineContextProvider
) {

    /**
     * Actions that match no branch pass straight through. Matched actions are forwarded too, right
     * after their effect is started.
     */
    val all: Middleware<AppState> = middleware { store, next, action ->

        run {
            when (action) {

                is AppStateLoad -> {
                    // This runs on every AppStateLoad, so repeated loads subscribe again to the
                    // same topic.
                    subscribeToTopic()
                }

                is AppEntersForeground -> {
                    checkForDirtyCampaignState(store)
                }

                is CheckForDirtyCampaignState -> {
                    checkForDirtyCampaignState(store)
                }

                is CampaignLoadAllActive -> {
                    loadActiveCampaigns(store, action)
                }

                is CampaignTeaserRecipesLoad -> {
                    loadCampaignTeaserRecipes(store, action)
                }

                is PartnerCampaignRecipesLoad -> {
                    loadRecipesForCampaign(store, action)
                }
            }

            next(action)
        }
    }

    private fun subscribeToTopic() {
        pushService.subscribeToTopic("active_campaigns_changed")
    }

    private fun checkForDirtyCampaignState(store: TypedStore<AppState, Any>) {
        val allCampaignsRequest = selectAllActiveCampaigns(store.state)

        // For example, dirty state with a request in Loading dispatches nothing, which avoids a
        // duplicate request. A Failure request dispatches a reload even when the state is not
        // dirty.
        if ((selectCampaignStateIsDirty(store.state) || allCampaignsRequest is AsyncResult.Init || allCampaignsRequest is AsyncResult.Failure) && allCampaignsRequest !is AsyncResult.Loading) {
            // This dispatch passes through this middleware again and reaches the
            // CampaignLoadAllActive branch.
            store.dispatch(CampaignLoadAllActive())
        }
    }

    private fun loadActiveCampaigns(store: TypedStore<AppState, Any>, action: CampaignLoadAllActive) {
        // The scope is built per call and not stored, so nothing here can cancel the load once it
        // has started.
        CoroutineScope(coroutineContextProvider.main).launch {
            // Because of `flowOn`, only this upstream block runs on io. `catch` and `collect` stay
            // on the main context.
            flow {
                emit(
                    api.campaign.getAllCampaigns(
                        isActive = action.isActive
                    )
                )
            }.flowOn(coroutineContextProvider.io)
                .catch {
                    // `catch` sees only upstream errors from the API call, not exceptions thrown
                    // while dispatching in `collect`.
                    Firebase.crashlytics.recordException(it)
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, className(), null.plusError(it))
                    }
                    store.dispatch(CampaignLoadAllFailure(it))
                }
                .collect {
                    // The inner `map` converts each API campaign into the app model through the
                    // imported extension.
                    store.dispatch(CampaignLoadAllSuccess(it.map { it.map() }))
                }
        }
    }

    private fun loadCampaignTeaserRecipes(
        store: TypedStore<AppState, Any>,
        action: CampaignTeaserRecipesLoad
    ) {
        CoroutineScope(coroutineContextProvider.main).launch {
            flow {
                // Only the limit comes from the action. The other two arguments are fixed.
                emit(
                    api.mobileGateway.getAllCampaignRecipes(1, 1, action.limit)
                )
            }.flowOn(coroutineContextProvider.io)
                .catch {
                    // Unlike the other two loads, this failure is only dispatched. It is neither
                    // logged nor sent to Crashlytics.
                    store.dispatch(CampaignTeaserRecipesFailure(it))
                }
                .collect {
                    store.dispatch(CampaignTeaserRecipesSuccess(it.map { it.map() }))
                }
        }
    }

    private fun loadRecipesForCampaign(
        store: TypedStore<AppState, Any>,
        action: PartnerCampaignRecipesLoad
    ) {
        CoroutineScope(coroutineContextProvider.main).launch {
            flow {
                // The `toInt` conversion and model mapping run inside the flow, so their failures
                // end up in `catch` as a failure action.
                val recipes =
                    api.mobileGateway.getRecipesForCampaign(action.campaignId.toInt()).map { it.map() }
                emit(recipes)
            }.flowOn(coroutineContextProvider.io)
                .catch {
                    // The failure carries the campaign id along with the error, and the error is
                    // logged after the dispatch.
                    store.dispatch(
                        PartnerCampaignRecipesFailure(
                            action.campaignId,
                            it
                        )
                    )
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(
                            priority,
                            className(),
                            "Something went wrong loading partner campaign recipes".plusError(it)
                        )
                    }
                }
                .collect {
                    // The success action repeats the requesting campaign id, because the recipes
                    // list alone does not identify it.
                    store.dispatch(PartnerCampaignRecipesSuccess(action.campaignId, it))
                }
        }
    }
}
