package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Starts the deletion of a user account.
 */
internal class DeleteAccount : CkAction
