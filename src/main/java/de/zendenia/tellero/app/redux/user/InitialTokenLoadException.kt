/*
 * Wraps another throwable as its cause, so its message is the cause's toString.
 */
package de.zendenia.tellero.app.redux.user

class InitialTokenLoadException(cause: Throwable) : Exception(cause)
