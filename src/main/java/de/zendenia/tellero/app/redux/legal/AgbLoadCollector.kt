/*
 * Maps each ApiTermsOfUse from the API into an AgbLoadSuccess action. The date is formatted with
 * ddMMYYYY, and the text and URL are kept as received.
 */
package de.zendenia.tellero.app.redux.legal

import de.tellero.api.model.user.ApiTermsOfUse
import de.tellero.foundation.util.date.ddMMYYYY
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class AgbLoadCollector(private val store: TypedStore<*, Any>) : FlowCollector<ApiTermsOfUse> {
    /**
     * Uses the same LegalState.Agb shape as the fallback collector, so the reducer cannot tell the
     * two sources apart.
     */
    override suspend fun emit(value: ApiTermsOfUse) {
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
