/*
 * Reads and writes the persisted ads state as JSON text for a DataStore. A read that fails to
 * decode is recorded in Crashlytics, logged when the logger accepts error priority, and rethrown
 * as a CorruptionException so that DataStore can apply its corruption handling. defaultValue
 * supplies a fresh state when no stored data exists yet.
 */
package de.zendenia.tellero.app.redux.ads

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.json.Json

object AdsSerializer : Serializer<AdsState.PersistedState> {

    /**
     * Unknown keys are skipped, so stored JSON that holds fields PersistedState does not declare
     * still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override suspend fun readFrom(input: InputStream): AdsState.PersistedState {
        return runCatching {
            json.decodeFromString(
                AdsState.PersistedState.serializer(),
                input.readBytes().decodeToString()
            )
        }.onFailure {
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
            // Throwing inside onFailure replaces the original exception, so getOrThrow is only
            // reached on success.
            throw CorruptionException("Could not read ads data: ${it.message}")
        }.getOrThrow()
    }

    override suspend fun writeTo(t: AdsState.PersistedState, output: OutputStream) {
        output.use {
            it.write(
                json.encodeToString(
                    AdsState.PersistedState.serializer(),
                    t
                ).encodeToByteArray()
            )
        }
    }

    override val defaultValue: AdsState.PersistedState
        get() = AdsState.PersistedState()
}
