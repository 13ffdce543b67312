/*
 * Emits the raw contents of files/dataprivacy.html; a null read throws through the !! operator.
 */
package de.zendenia.tellero.app.redux.legal

import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<String>.emitFallbackDataPrivacy(middleware: LegalMiddleware) {
    emit(middleware.assetFeature.readFileFromAsset("files/dataprivacy.html")!!)
}
