/*
 * Action reporting that the deeplink load failed for one recipe id.
 */
package de.zendenia.tellero.app.redux.bring

import de.tellero.foundation.redux.CkAction

data class BringDeeplinkLoadFailure(val recipeId: String, val throwable: Throwable) : CkAction
