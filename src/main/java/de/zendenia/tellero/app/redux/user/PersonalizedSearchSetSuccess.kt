package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the server has confirmed that the personalized search was activated/deactivated.
 *
 * @param isActive the active state of the personalized search as it is stored on the server
 */
internal data class PersonalizedSearchSetSuccess(val isActive: Boolean) : CkAction
