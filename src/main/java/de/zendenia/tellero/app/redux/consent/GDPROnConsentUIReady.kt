/*
 * Payload-free action; the middleware tracks it each time it passes.
 */
package de.zendenia.tellero.app.redux.consent

import de.tellero.foundation.redux.CkAction

class GDPROnConsentUIReady : CkAction
