package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Saves the user request to set the custom servings size.
 *
 * @param servingsSize the servings size that should be set as user servings
 */
internal data class UserCustomServingsSizeSave(val servingsSize: Float) : CkAction
