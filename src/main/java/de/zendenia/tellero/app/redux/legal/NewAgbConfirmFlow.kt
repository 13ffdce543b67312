/*
 * Sends the terms-of-use confirmation for the agbSource value of NewAgbConfirm and emits the
 * returned notification once.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.api.model.user.ApiUserConfirmTermsOfUseRequest
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal suspend fun FlowCollector<ApiAbstractNotification>.newAgbConfirmFlow(
    middleware: LegalMiddleware,
    action: NewAgbConfirm,
    store: TypedStore<AppState, Any>
) {
    // The OAuth token is selected with the provider's main context and the current store state,
    // then passed as authToken.
    middleware.api.user.confirmTermsOfUse(
        authToken = selectOAuthTokenThreadSafe(middleware.coroutineContextProvider.main, store.state),
        request = ApiUserConfirmTermsOfUseRequest(action.agbSource.value)
    ).let { emit(it) }
}
