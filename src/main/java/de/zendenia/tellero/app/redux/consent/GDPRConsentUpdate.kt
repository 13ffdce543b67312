/*
 * Action carrying the Sourcepoint consents; the manager dispatches it from consentReady.
 */
package de.zendenia.tellero.app.redux.consent

import com.sourcepoint.cmplibrary.model.exposed.SPConsents

import de.tellero.foundation.redux.CkAction

data class GDPRConsentUpdate(val consent: SPConsents) : CkAction
