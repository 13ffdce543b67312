/*
 * Sends uncaught coroutine exceptions to one logging function, which writes every throwable to
 * Timber.
 */
package de.zendenia.tellero.app.error

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logException(exception)
    }
}

fun logException(throwable: Throwable) {
    // Only the printed stack trace is skipped for TestingException types; Timber still logs them.
    if (throwable !is TestingException)
        throwable.printStackTrace()
    Timber.e(throwable)
}
