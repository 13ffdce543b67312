package de.zendenia.tellero.app.redux.user

import de.tellero.foundation.redux.CkAction

/**
 * Is invoked when the user is pressing the login (CTA). Opens the login.
 *
 * @param showShopLoginMask true, if the shop login mask, without any additional info should be shown
 */
data class UserLoginOpen(val showShopLoginMask: Boolean = false) : CkAction
