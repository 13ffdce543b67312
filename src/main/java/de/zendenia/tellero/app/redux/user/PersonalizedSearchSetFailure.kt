package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the server could not activate/deactivate the personalized search.
 *
 * @param error the cause of the failure
 */
internal data class PersonalizedSearchSetFailure(val error: Exception) : CkAction
