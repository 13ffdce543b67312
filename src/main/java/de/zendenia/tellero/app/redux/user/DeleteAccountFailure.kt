package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the account deletion has failed.
 */
internal class DeleteAccountFailure : CkAction
