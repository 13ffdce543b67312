/*
 * Converts the persisted recent-recipe state to and from JSON text for an AndroidX DataStore.
 * Reading decodes the whole stream as UTF-8 text. Any failure is reported to Crashlytics, logged
 * at error priority when the logger allows it, and rethrown as a CorruptionException, the
 * exception type DataStore treats as corrupt data. Writing encodes the state as JSON, writes its
 * bytes and then closes the stream.
 */
package de.zendenia.tellero.app.redux.recipe.recentrecipe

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

internal object RecentRecipeSerializer : Serializer<RecentRecipeState.PersistedState> {

    private val json = Json {
        // Keys in stored JSON that the state class does not declare are skipped rather than
        // failing the read.
        ignoreUnknownKeys = true
    }

    override val defaultValue: RecentRecipeState.PersistedState
        get() = RecentRecipeState.PersistedState()

    override suspend fun readFrom(input: InputStream): RecentRecipeState.PersistedState {
        return runCatching {
            json.decodeFromString(
                deserializer = RecentRecipeState.PersistedState.serializer(),
                string = input.readBytes().decodeToString(),
            )
        }.onFailure { e ->
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, this.className(), null.plusError(e))
            }
            // The message of the caught exception is kept in the text, but the exception is not
            // attached as the cause.
            throw CorruptionException("Could not read recent recipe data: ${e.message}")
        }.getOrThrow()
    }

    override suspend fun writeTo(t: RecentRecipeState.PersistedState, output: OutputStream) {
        output.use {
            val data = json.encodeToString(
                serializer = RecentRecipeState.PersistedState.serializer(),
                value = t,
            )

            it.write(data.encodeToByteArray())
        }
    }
}
