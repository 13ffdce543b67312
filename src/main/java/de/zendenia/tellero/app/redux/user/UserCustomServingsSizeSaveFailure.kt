package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the server could not apply the [UserCustomServingsSizeSave].
 *
 * @param error the cause of the failure
 */
internal data class UserCustomServingsSizeSaveFailure(val error: Throwable) : CkAction
