/*
 * Stores the recipe-create PersistedState for an AndroidX DataStore as JSON text. DataStore calls
 * readFrom to load and writeTo to save, and uses defaultValue when nothing is stored. A read that
 * cannot be decoded is sent to Crashlytics and the logger, then rethrown as CorruptionException
 * for DataStore's corruption handling.
 */
package de.zendenia.tellero.app.redux.recipecreate

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

internal object RecipeCreateSerializer : Serializer<RecipeCreateState.PersistedState> {
    /**
     * Unknown keys are skipped, so stored JSON with extra fields still decodes instead of ending
     * in CorruptionException.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }
    override val defaultValue: RecipeCreateState.PersistedState
        get() = RecipeCreateState.PersistedState()

    override suspend fun readFrom(input: InputStream): RecipeCreateState.PersistedState {
        try {
            return json.decodeFromString(
                deserializer = RecipeCreateState.PersistedState.serializer(),
                string = input.readBytes().decodeToString()
            )
        } catch (t: Throwable) {
            Firebase.crashlytics.recordException(t)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(t))
            }
            // Only the message of t is carried over. The full stack trace survives in the
            // Crashlytics and log records above.
            throw CorruptionException("Could not read recipe create data: ${t.message}")
        }
    }

    override suspend fun writeTo(t: RecipeCreateState.PersistedState, output: OutputStream) {
        // use closes the stream after writing, even if write throws.
        output.use {
            it.write(
                json.encodeToString(
                    serializer = RecipeCreateState.PersistedState.serializer(),
                    value = t
                ).encodeToByteArray()
            )
        }
    }

}
