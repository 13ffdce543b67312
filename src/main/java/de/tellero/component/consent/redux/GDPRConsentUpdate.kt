/*
 * Action carrying the consent library's latest consents to the middleware and reducer.
 */
package de.tellero.component.consent.redux

import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import de.tellero.foundation.redux.CkAction

data class GDPRConsentUpdate(val consent: SPConsents) : CkAction
