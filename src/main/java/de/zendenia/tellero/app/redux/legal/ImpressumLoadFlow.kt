/*
 * Emits the text of the impressum HTML asset; a null read throws at the !! assertion.
 */
package de.zendenia.tellero.app.redux.legal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.impressumLoadFlow(middleware: LegalMiddleware) {
    middleware.assetFeature.readFileFromAsset("files/impressum.html").let { emit(it!!) }
}
