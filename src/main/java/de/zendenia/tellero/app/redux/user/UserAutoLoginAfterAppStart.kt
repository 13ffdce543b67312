package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Handles the auto login of a user after the app was started.
 */
internal class UserAutoLoginAfterAppStart : CkAction
