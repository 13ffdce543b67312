/*
 * Action carrying loaded offering ids as an immutable PersistentList of strings.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.PersistentList

class ShopOfferingIdsLoadSuccess(val offeringIds: PersistentList<String>) : CkAction
