/*
 * Action carrying a loaded deeplink, keyed by the recipe id it belongs to.
 */
package de.zendenia.tellero.app.redux.bring

import de.tellero.foundation.redux.CkAction

data class BringDeeplinkLoadSuccess(val recipeId: String, val deeplink: String) : CkAction
