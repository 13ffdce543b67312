package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Saves the personalized search activation.
 *
 * @param isActive true, if personalized search should be activated
 */
internal data class PersonalizedSearchSave(val isActive: Boolean) : CkAction
