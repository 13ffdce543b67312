/*
 * An action with no fields; as a plain class, two instances never compare equal.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

class ClickPaywallReadMoreCtaTrack : CkAction
