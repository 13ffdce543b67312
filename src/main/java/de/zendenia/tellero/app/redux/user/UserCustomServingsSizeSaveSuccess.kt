package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the server has confirmed that the [UserCustomServingsSizeSave] was applied.
 *
 * @param servingsSize the servings size as it is stored on the server
 */
internal data class UserCustomServingsSizeSaveSuccess(val servingsSize: Float?) : CkAction
