/*
 * Converts the recipe-of-the-day persisted state to and from UTF-8 JSON for an AndroidX DataStore.
 * Any read or decode failure is reported to Crashlytics and the app logger, then rethrown as a
 * CorruptionException carrying the original message; writes encode the state and close the stream.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.recipeoftheday.RecipeOfTheDayState.PersistedState
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json

internal object RecipeOfTheDaySerializer : Serializer<PersistedState> {

    /**
     * Unknown keys are skipped, so stored JSON with extra fields still decodes instead of failing.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    override val defaultValue: PersistedState
        get() = PersistedState()

    override suspend fun readFrom(input: InputStream): PersistedState = runCatching {
        val bytes = input.readBytes()
        json.decodeFromString(
            PersistedState.serializer(),
            bytes.decodeToString(),
        )
    }.onFailure { throwable ->
        Firebase.crashlytics.recordException(throwable)
        val logger = CkLogger.instance
        // Crashlytics gets every failure, but the logger only when error priority is loggable.
        if (logger.isLoggable(CkLogPriority.Error)) {
            logger.log(CkLogPriority.Error, className(), null.plusError(throwable))
        }
    }.getOrElse { throwable ->
        throw CorruptionException("Could not read recipe of the day data: ${throwable.message}")
    }

    override suspend fun writeTo(t: PersistedState, output: OutputStream) {
        // use closes the stream after the write, also when encoding or writing throws.
        output.use {
            it.write(
                json.encodeToString(
                    PersistedState.serializer(),
                    t
                )
                    .encodeToByteArray()
            )
        }
    }
}
