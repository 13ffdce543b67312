/*
 * Defines four Consent events as singleton objects in a sealed hierarchy, so a `when` over Consent
 * can cover every case.
 */
package de.zendenia.tellero.app.redux.consent

sealed class Consent {
    object OnConsentUIReady : Consent()
    object OnConsentUIFinished : Consent()
    object OnConsentReady : Consent()
    object OnConsentInit : Consent()
}
