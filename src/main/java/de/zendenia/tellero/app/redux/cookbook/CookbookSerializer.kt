/*
 * Converts the cookbook's PersistedState to and from UTF-8 JSON for an AndroidX DataStore. A read
 * that fails to decode is recorded in Crashlytics, logged at error priority when loggable, then
 * rethrown as CorruptionException; writes encode the state and close the stream.
 */
package de.zendenia.tellero.app.redux.cookbook

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.cookbook.CookbookState.PersistedState

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.json.Json

internal object CookbookSerializer : Serializer<PersistedState> {

    private val json = Json {
        // Unknown keys in stored JSON are skipped, so data with extra fields still decodes instead
        // of failing.
        ignoreUnknownKeys = true
    }

    override suspend fun readFrom(input: InputStream): PersistedState {
        // The onSuccess branch returns from readFrom directly, and onFailure always throws, so
        // nothing falls through.
        return runCatching {
            json.decodeFromString(PersistedState.serializer(), input.readBytes().decodeToString())
        }.fold(
            onSuccess = {
                return it
            },
            onFailure = {
                Firebase.crashlytics.recordException(it)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, this.className(), (null as String?).plusError(it))
                }
                throw CorruptionException("Could not read cookbook data: ${it.message}")
            }
        )
    }

    override suspend fun writeTo(t: PersistedState, output: OutputStream) {
        // use closes the output stream after writing, even if the write throws.
        output.use { it.write(json.encodeToString(PersistedState.serializer(), t).encodeToByteArray()) }
    }

    /**
     * A fresh PersistedState from its default constructor is built on each access.
     */
    override val defaultValue: PersistedState
        get() = PersistedState()
}
