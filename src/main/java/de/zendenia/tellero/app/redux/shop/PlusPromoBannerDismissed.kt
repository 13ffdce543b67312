/*
 * Timestamped action, one of two for which ShopDataStore.shouldSave returns true.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

data class PlusPromoBannerDismissed(val timestamp: Long) : CkAction
