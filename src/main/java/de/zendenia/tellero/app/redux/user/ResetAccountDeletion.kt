package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Resets the account deletion state.
 */
class ResetAccountDeletion : CkAction
