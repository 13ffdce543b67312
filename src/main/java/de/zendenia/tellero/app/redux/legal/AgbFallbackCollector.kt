/*
 * Converts TermsOfUse values into AgbLoadSuccess actions on the store. The text and comparison
 * document URL pass through unchanged, and activeFrom is formatted with ddMMYYYY.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.foundation.util.date.ddMMYYYY
import de.zendenia.tellero.app.model.user.TermsOfUse
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class AgbFallbackCollector(private val store: TypedStore<*, Any>) : FlowCollector<TermsOfUse> {
    /**
     * Dispatches once for each emitted value, so every emission replaces what the store holds.
     */
    override suspend fun emit(value: TermsOfUse) {
        store.dispatch(
            AgbLoadSuccess(
                LegalState.Agb(
                    value.text,
                    value.activeFrom.ddMMYYYY(),
                    value.comparisonDocumentUrl
                )
            )
        )
    }
}
