/*
 * Contract the app state implements so selectors can reach the consent state.
 */
package de.tellero.component.consent.redux

interface ConsentAppState {

    val consentState: ConsentState

}
