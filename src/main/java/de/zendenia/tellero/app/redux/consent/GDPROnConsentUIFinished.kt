/*
 * Payload-free action; the middleware tracks it and arms consent-ready tracking.
 */
package de.zendenia.tellero.app.redux.consent

import de.tellero.foundation.redux.CkAction

class GDPROnConsentUIFinished : CkAction
