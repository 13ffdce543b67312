/*
 * Carries another throwable as its cause, so getMessage returns the cause's toString.
 */
package de.zendenia.tellero.app.redux.user

class UserInfoLoadException(cause: Throwable) : Exception(cause)
