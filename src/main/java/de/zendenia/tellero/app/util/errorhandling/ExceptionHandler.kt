/*
 * Supplies a coroutine exception handler that records each uncaught exception in Crashlytics and,
 * if error priority is loggable, logs it under the label logException; it only reports and does
 * not rethrow.
 */
package de.zendenia.tellero.app.util.errorhandling

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The CoroutineExceptionHandler key lets this element be added to a coroutine context.
 */
val coroutineExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
	CoroutineExceptionHandler {
	override fun handleException(context: CoroutineContext, exception: Throwable) {
		Firebase.crashlytics.recordException(exception)
		val priority = CkLogPriority.Error
		val logger = CkLogger.instance
		if (logger.isLoggable(priority)) {
			logger.log(priority, "logException", null.plusError(exception))
		}
	}
}
