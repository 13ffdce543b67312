/*
 * Action carrying the grant label that the middleware puts on consent-ready events.
 */
package de.zendenia.tellero.app.redux.consent

import de.tellero.foundation.redux.CkAction

data class GDPRConsentTrackOnConsentReady(val grantLabel: String): CkAction
