/*
 * Reads consent data from the app state by casting it to ConsentAppState.
 */
package de.tellero.component.consent.redux

import de.tellero.component.consent.data.ConsentPurposeGrants
import de.tellero.foundation.redux.CkAppState

/**
 * Throws ClassCastException if the app state does not implement ConsentAppState.
 */
private fun CkAppState.asConsentState(): ConsentAppState = this as ConsentAppState

fun CkAppState.selectConsentString(): String? = asConsentState().consentState.consentString

fun CkAppState.selectConsentGrants(): Map<String, ConsentPurposeGrants>? = asConsentState().consentState.grants

/**
 * Returns false when no grants are stored or the vendor is absent.
 */
fun CkAppState.selectConsentForFirebaseAnalyticsGranted(): Boolean = asConsentState().consentState.grants?.get("5e542b3a4cd8884eb41b5a72")?.granted ?: false
