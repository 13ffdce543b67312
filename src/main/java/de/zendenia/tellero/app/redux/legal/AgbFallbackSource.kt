/*
 * Reads files/agb.json from the app assets, parses it with Gson into TermsOfUse, and emits it to
 * the receiving collector.
 */
package de.zendenia.tellero.app.redux.legal

import com.google.gson.Gson
import de.zendenia.tellero.app.model.user.TermsOfUse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<TermsOfUse>.emitFallbackAgb(middleware: LegalMiddleware) {
    emit(
        Gson().fromJson(
            middleware.assetFeature.readFileFromAsset("files/agb.json"),
            TermsOfUse::class.java
        )
    )
}
