/*
 * Redux action holding the Origin of a user login.
 */
package de.zendenia.tellero.app.redux.user

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

data class UserLogin(val origin: Origin): Action
