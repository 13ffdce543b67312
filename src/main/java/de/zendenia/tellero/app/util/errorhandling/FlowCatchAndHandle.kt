/*
 * Turns flow errors into user feedback. catchAndHandle records and logs the exception, dispatches
 * a danger snackbar built by showErrorSnackbar, then runs an optional extra action. After that the
 * flow completes without emitting more values. showErrorSnackbar maps the kind of error to a
 * message and can put a prefix string before it.
 */
package de.zendenia.tellero.app.util.errorhandling

import androidx.annotation.StringRes

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.Action
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.JoinedStringResources
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel.StringResource
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.exception.UserNotLoggedInException
import de.zendenia.R
import de.zendenia.tellero.app.redux.user.UserLoginOpen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * As with Flow.catch, only upstream exceptions are caught, not ones thrown by the collector.
 */
fun <T> Flow<T>.catchAndHandle(
	dispatch: (Any) -> Unit,
	@StringRes errorMsgPrefix: Int? = null,
	extraAction: (suspend (Throwable) -> Unit)? = null
): Flow<T> = catch { e ->
	Firebase.crashlytics.recordException(e)
	val priority = CkLogPriority.Error
	val logger = CkLogger.instance
	if (logger.isLoggable(priority)) {
		logger.log(priority, className(), null.plusError(e))
	}
	showErrorSnackbar(
		dispatch = dispatch,
		throwable = e,
		errorMsgPrefix = errorMsgPrefix
	)
	extraAction?.invoke(e)
}

fun showErrorSnackbar(
	dispatch: (Any) -> Unit,
	throwable: Throwable,
	@StringRes errorMsgPrefix: Int? = null
) {
	fun showSnackbar(@StringRes resId: Int, action: Action? = null) {
		// With a prefix, both resources are joined, e.g. the prefix followed by
		// error_no_connection; without one, only resId is shown.
		val model = errorMsgPrefix?.let { prefix ->
			JoinedStringResources(
				listOf(prefix, resId),
				CkSnackbarDisplayModel.Category.Danger,
				action
			)
		} ?: StringResource(resId, CkSnackbarDisplayModel.Category.Danger, action)
		dispatch(ShowSnackbar(model))
	}
	when {
		// The first matching check wins, so an ApiException caused by a connection failure shows
		// the no-connection message.
		throwable.isNotConnected() -> showSnackbar(R.string.error_no_connection)
		throwable.isHttpErrorCode() -> showSnackbar(R.string.error_server_error)
		// A not-logged-in error without a message id falls through to the SSL or unknown message;
		// with one, the snackbar offers a login action.
		throwable is UserNotLoggedInException && throwable.hasMessageId() -> {
			showSnackbar(
				throwable.messageId,
				Action(R.string.common_login) {
					dispatch(UserLoginOpen())
				}
			)
		}
		throwable.isSSLException() -> showSnackbar(R.string.error_ssl_failed)
		else -> showSnackbar(R.string.error_common_unknown_error)
	}
}
