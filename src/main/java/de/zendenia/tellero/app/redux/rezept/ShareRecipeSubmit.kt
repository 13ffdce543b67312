/*
 * Action whose packageName becomes the share submit event label.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class ShareRecipeSubmit(val packageName: String) : Action
