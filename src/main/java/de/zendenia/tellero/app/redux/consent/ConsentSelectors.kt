/*
 * Read the consent fields straight from the consentState of AppState, with no derivation or
 * defaults of their own.
 */
package de.zendenia.tellero.app.redux.consent

import de.tellero.component.consent.data.ConsentPurposeGrants

import de.zendenia.tellero.app.redux.app.AppState

fun selectConsentShownState(state: AppState): Boolean {
    return state.consentState.consentShown
}

fun selectConsentString(state: AppState): String? {
    return state.consentState.consentString
}

fun selectConsentGrants(state: AppState): Map<String, ConsentPurposeGrants>? {
    return state.consentState.grants
}
