package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.user.Profile

/**
 * Should be invoked if the user is logged in. The new profile should be passed.
 *
 * @param profile the [Profile] of the logged in user
 */
data class UserLoggedIn(val profile: Profile) : CkAction
