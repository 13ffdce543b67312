/*
 * Timestamped action, the other one ShopDataStore.shouldSave returns true for.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

class PlusPromoDialogDismissed(val timestamp: Long) : CkAction
