/*
 * Redux action carrying the latest user, payment info and login state; user and payment info may
 * be null.
 */
package de.zendenia.tellero.app.redux.user

import de.tellero.api.model.user.User
import de.tellero.api.model.user.UserPaymentInfo
import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.service.user.UserLoginState

data class UserStateChanged(val user: User?, val userPaymentInfo: UserPaymentInfo?, val loginState: UserLoginState): Action
