package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the server could not apply a nutrition type.
 *
 * @param error the cause of the failure
 */
data class UserNutritionFormSaveFailure(val error: Exception) : CkAction
