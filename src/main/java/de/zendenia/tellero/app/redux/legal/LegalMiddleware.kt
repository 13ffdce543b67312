/*
 * Intercepts legal-document actions on the AppState store, starts the matching asynchronous load
 * or confirm request, and always passes the action on to the next middleware. Each handler
 * launches a coroutine on the main context: the flow body runs on the io context through flowOn,
 * errors are caught in the chain, and a collector dispatches the result back to the store. A
 * LegalStateLoad fans out into several follow-up actions. Some of these chain further, since a
 * failed data privacy load dispatches its fallback action.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.app.AppState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.redux.features.interfaces.IAssetFeature
import de.zendenia.tellero.app.redux.user.UserLoggedOut
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.errorhandling.catchAndHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.obratra.TypedStore
import org.obratra.middleware

class LegalMiddleware(
    internal val api: CkApiClient,
    internal val assetFeature: IAssetFeature,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val resourcesService: ResourcesService
) {

    /**
     * The when has no else branch, so actions not listed here pass through without side effects.
     */
    val all = middleware<AppState> { store, next, action ->

        when (action) {
            is LegalStateLoad -> legalStateLoad(store, action)
            is AgbLoad -> agbLoad(store)
            is FallbackAgbLoad -> fallbackAgbLoad(store)
            is ImpressumLoad -> impressumLoad(store)
            is NewAgbConfirm -> newAgbConfirm(store, action)
            is NewAgbCancel -> newAgbCancel(store.dispatch)
            is DataPrivacyLoad -> dataPrivacyLoad(store)
            is FallbackDataPrivacyLoad -> fallbackDataPrivacyLoad(store)
        }

        // Runs after the branch above, so any actions a handler dispatches synchronously go
        // through the store before the original action is passed on.
        next(action)
    }

    /**
     * Turns an already fetched legal DTO into follow-up actions instead of calling the API for the
     * terms or the privacy text.
     */
    private fun legalStateLoad(store: LegalStore, action: LegalStateLoad) {
        val legalDTO = action.result

        // A null agb triggers the fallback load. For example, a DTO with agb = null leads to
        // FallbackAgbLoad, and one with text leads to AgbLoadSuccess.
        if (legalDTO.agb != null) store.dispatch(AgbLoadSuccess(legalDTO.agb))
        else store.dispatch(FallbackAgbLoad())

        store.dispatch(ImpressumLoad())

        // The privacy text falls back only when it is empty, so an empty string dispatches
        // FallbackDataPrivacyLoad.
        if (legalDTO.dataprivacy.isNotEmpty()) store.dispatch(DataPrivacyLoadSuccess(legalDTO.dataprivacy))
        else store.dispatch(FallbackDataPrivacyLoad())

        // Dispatched on every LegalStateLoad, whichever branches ran above.
        store.dispatch(
            NewAgbConfirmLater(
                legalDTO.newAgbConfirmDelayedTimestamp
            )
        )
    }

    private fun fallbackAgbLoad(store: LegalStore) {

        // Each call builds its own scope on the main context, so catch and collect dispatch from
        // main while the flow body runs on io.
        CoroutineScope(coroutineContextProvider.main).launch {

            flow {
                emitFallbackAgb(this@LegalMiddleware)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    handleAgbFallbackError(store, this@LegalMiddleware, throwable)
                }
                .collect(AgbFallbackCollector(store))
        }
    }

    private fun agbLoad(store: LegalStore) {

        CoroutineScope(coroutineContextProvider.main).launch {

            flow {

                // Runs on the io context because of the flowOn below. One result is emitted per
                // load.
                val result = api.user.termsOfUse()

                emit(result)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { throwable ->
                    Firebase.crashlytics.recordException(throwable)
                    // The error is recorded in Crashlytics first. It is written to the logger only
                    // if Error priority is loggable.
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, className(), null.plusError(throwable))
                    }
                    // Unlike dataPrivacyLoad, a failed terms load ends with a failure action and
                    // does not dispatch the fallback.
                    store.dispatch(AgbLoadFailure(throwable))
                }
                .collect(AgbLoadCollector(store))
        }
    }

    private fun newAgbConfirm(store: LegalStore, action: NewAgbConfirm) {
        CoroutineScope(coroutineContextProvider.main).launch {
            flow {
                // Errors go to catchAndHandle, which gets store dispatch as its callback and the
                // confirm error message resource.
                newAgbConfirmFlow(this@LegalMiddleware, action, store)
            }
                .flowOn(coroutineContextProvider.io)
                .catchAndHandle({ store.dispatch(it) }, R.string.agb_confirm_error_message)
                .collect(NewAgbConfirmCollector(store, action))
        }
    }

    /**
     * Takes only the dispatch function. Cancelling the new terms logs the user out.
     */
    private fun newAgbCancel(dispatch: (action: Any) -> Any) {
        dispatch(UserLoggedOut())
    }

    private fun impressumLoad(store: LegalStore) {

        CoroutineScope(coroutineContextProvider.main).launch {

            flow {
                impressumLoadFlow(this@LegalMiddleware)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { impressumLoadErrorHandler(store, it) }
                .collect(ImpressumLoadCollector(store))
        }
    }

    private fun fallbackDataPrivacyLoad(store: LegalStore) {

        CoroutineScope(coroutineContextProvider.main).launch {

            flow {
                emitFallbackDataPrivacy(this@LegalMiddleware)
            }
                .flowOn(coroutineContextProvider.io)
                .catch { handleDataPrivacyFallbackError(store, it) }
                .collect(DataPrivacyLoadCollector(store))
        }
    }

    private fun dataPrivacyLoad(store: LegalStore) {

        CoroutineScope(coroutineContextProvider.main).launch {

            flow {
                emitDataPrivacy(this@LegalMiddleware)
            }
                .flowOn(coroutineContextProvider.io)
                .catch {
                    // The error is handled first. Then the fallback load is started, so a failed
                    // privacy fetch still ends with fallback content requested.
                    handleDataPrivacyLoadError(store, it)
                    store.dispatch(FallbackDataPrivacyLoad())
                }
                .collect(DataPrivacyLoadCollector(store))
        }
    }

    companion object {

        /**
         * Compile-time German fallback text that points to the data privacy web page.
         */
        const val DATA_PRIVACY_FALLBACK = "Die Datenschutzbestimmungen findest du auf https://www.kochportal.example/magazin/datenschutz.html"
        const val IMPRESSUM_FALLBACK = "Das Impressum findest du auf https://www.kochportal.example/impressum.php"
    }
}
