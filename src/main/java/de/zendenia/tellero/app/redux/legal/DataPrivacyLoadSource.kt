/*
 * Emits the body of the user API dataPrivacy response as a string; a null body throws.
 */
package de.zendenia.tellero.app.redux.legal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.emitDataPrivacy(middleware: LegalMiddleware) {
    emit(middleware.api.user.dataPrivacy().body()!!.string())
}
