/*
 * Runs the external recipe import flow and passes each emitted action to the store's dispatch. Any
 * error thrown upstream is recorded to Crashlytics, logged and turned into one Failure action,
 * which is emitted from inside catch so it reaches the store through the same collect. To choose
 * the failure, the code reads the error body of a retrofit HttpException and parses it as an API
 * error notification.
 */
package de.zendenia.tellero.app.redux.recipecreate

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.api.client.ErrorNotificationParser
import de.tellero.api.model.notification.message.ApiNoRecipeFoundError
import de.tellero.api.model.notification.message.ApiNotSupportedError
import de.tellero.api.model.notification.message.ApiUnexpectedError
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate.ExternalRecipeImport.Failure
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate.ExternalRecipeImport.Failure.NoRecipeFoundException
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate.ExternalRecipeImport.Failure.NotSupportedException
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate.ExternalRecipeImport.Failure.UnexpectedErrorException
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreate.ExternalRecipeImport.Start

import kotlinx.coroutines.flow.catch

import org.obratra.TypedStore

import retrofit2.HttpException

internal suspend fun importExternalRecipe(
    store: TypedStore<RecipeCreateState, Any>,
    middleware: RecipeCreateMiddleware,
    action: Start,
    hasExternalRecipeImportAccess: Boolean
) {
    externalRecipeImportFlow(
        middleware,
        store,
        action,
        hasExternalRecipeImportAccess
    ).catch { throwable ->
        Firebase.crashlytics.recordException(throwable)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        // The check skips building the log message when error priority is not loggable.
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), (null as String?).plusError(throwable))
        }

        // Map the API error notification of an HTTP error to a specific failure
        val exception = try {
            // Rethrowing here lands in the local catch below, so a non-HTTP error becomes
            // UnexpectedErrorException.
            val httpException = throwable as? HttpException ?: throw throwable
            val json = httpException.response()?.errorBody()?.string() ?: throw throwable
            // If parsing returns null, the !! throws, and that error is also mapped to
            // UnexpectedErrorException.
            val errorNotification = ErrorNotificationParser.byJson(json)!!

            // The order of checks decides which failure wins when a notification holds several
            // messages: unexpected error, then not supported, then no recipe found.
            when {
                errorNotification.hasMessage(ApiUnexpectedError::class.java) -> UnexpectedErrorException()

                errorNotification.hasMessage(ApiNotSupportedError::class.java) -> NotSupportedException()

                errorNotification.hasMessage(ApiNoRecipeFoundError::class.java) -> NoRecipeFoundException()

                else -> UnexpectedErrorException()
            }
        } catch (throwable: Throwable) {
            UnexpectedErrorException()
        }

        // The upstream flow has already ended, so this Failure is the last action dispatched.
        emit(Failure(exception))

    }.collect(store.dispatch::invoke)
}
