/*
 * Handles the notification returned by confirming the terms of use. An
 * ApiCurrentTermsOfUseConfirmed message in it triggers a UserLoginRequest dispatch, after which
 * any post-confirmation action carried by NewAgbConfirm is dispatched.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.api.model.notification.ApiAbstractNotification
import de.tellero.api.model.notification.message.ApiCurrentTermsOfUseConfirmed
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.UserLoginRequest

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class NewAgbConfirmCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: NewAgbConfirm
) : FlowCollector<ApiAbstractNotification> {

    override suspend fun emit(value: ApiAbstractNotification) {
        if (value.notification.getMessage(ApiCurrentTermsOfUseConfirmed::class.java) != null) {
            store.dispatch(UserLoginRequest())
        }
        // Dispatched even when no confirmation message was found.
        action.postConfirmationAction?.let { store.dispatch(it) }
    }
}
