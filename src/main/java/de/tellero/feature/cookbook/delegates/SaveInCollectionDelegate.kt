/*
 * Saves one recipe into one collection of a cookbook and turns every outcome into a
 * SaveInCollectionResult. A predicate can skip the request, giving Skipped. An error notification
 * in the response, or any exception thrown inside the block, is recorded in Crashlytics, logged
 * when the Error priority is loggable, and reported as Failed.
 */
package de.tellero.feature.cookbook.delegates

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.api.client.CkApiClient
import de.tellero.api.model.cookbook.ApiCookbookCollectionRecipeSaveRequest
import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

class SaveInCollectionDelegate(
    private val api: CkApiClient,
    private val isOverViewOrLatestSavedCollection: (String?) -> Boolean,
) {

    suspend fun saveInCollection(authToken: String, cookbookId: String, recipeId: String, collectionId: String?): SaveInCollectionResult {
        return runCatching {
            // This return exits saveInCollection straight from the inline runCatching block, so
            // Skipped never passes through onFailure or getOrElse. If the predicate returns false
            // for a null collectionId, the !! below throws and the result is Failed.
            if (isOverViewOrLatestSavedCollection(collectionId)) return SaveInCollectionResult.Skipped
            val response = api.cookbook.saveRecipe(
                authToken = authToken,
                cookbookId = cookbookId,
                request = ApiCookbookCollectionRecipeSaveRequest(
                    id = recipeId,
                    collectionIds = listOf(collectionId!!),
                )
            )
            // error throws IllegalStateException, which runCatching catches, so a response that
            // reports errors is logged and mapped to Failed like a thrown exception.
            if (response.notification.hasErrors) error("Failed to add recipe to collection")
            SaveInCollectionResult.Success
        }.onFailure {
            // The exception is always sent to Crashlytics. The local log entry is written only
            // when the logger accepts Error priority.
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
        }.getOrElse {
            // The throwable is not inspected here because onFailure has already reported it.
            SaveInCollectionResult.Failed
        }
    }
}
