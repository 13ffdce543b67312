package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Saves the user request to activate or deactivate the custom servings.
 *
 * @param isActive true, if custom servings should be activated and false otherwise
 */
internal data class UserCustomServingsActiveSave(val isActive: Boolean) : CkAction
