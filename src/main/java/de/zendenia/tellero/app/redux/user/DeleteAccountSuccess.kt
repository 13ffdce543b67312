package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked if the account is deleted.
 */
internal class DeleteAccountSuccess : CkAction
