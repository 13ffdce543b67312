/*
 * Stores the consent string and mapped grants from each GDPRConsentUpdate, leaving state unchanged
 * for other actions.
 */
package de.tellero.component.consent.redux

import de.tellero.component.consent.data.map
import org.obratra.Reducer

val consentReducer: Reducer<ConsentState> = { state, action ->
    when (action) {
        is GDPRConsentUpdate -> reduceConsentUpdate(state, action)
        else -> state
    }
}

/**
 * A missing GDPR section sets both fields to null.
 */
private fun reduceConsentUpdate(state: ConsentState, update: GDPRConsentUpdate): ConsentState = state.copy(
    consentString = update.consent.gdpr?.consent?.euconsent,
    grants = update.consent.gdpr?.consent?.grants?.map()
)
