/*
 * Stores the consent from each GDPRConsentUpdate; any other action returns the state unchanged.
 */
package de.zendenia.tellero.app.redux.consent

import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants

fun consentReducer(
    state: ConsentState,
    action: Any
): ConsentState {
    return when (action) {
        is GDPRConsentUpdate -> reduceConsentUpdate(state, action)
        else -> state
    }
}

private fun reduceConsentUpdate(
    state: ConsentState,
    action: GDPRConsentUpdate
): ConsentState {
    val euConsentString: String? = action.consent.gdpr?.consent?.euconsent
    val grants: Map<String, GDPRPurposeGrants>? = action.consent.gdpr?.consent?.grants

    // consentShown becomes true even when the update has no GDPR part, and in that case the string
    // and grants are cleared to null.
    return state.copy(
        consentShown = true,
        consentString = euConsentString,
        grants = grants
    )
}
