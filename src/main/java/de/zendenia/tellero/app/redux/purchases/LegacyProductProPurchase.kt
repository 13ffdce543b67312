/*
 * Redux action without fields; as a plain class, instances compare by identity.
 */
package de.zendenia.tellero.app.redux.purchases

import de.tellero.foundation.redux.CkAction

class LegacyProductProPurchase : CkAction
