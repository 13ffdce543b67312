/*
 * Persists a state object for DataStore as UTF-8 JSON text through a subclass-supplied
 * KSerializer. Reading decodes the whole stream and ignores unknown keys, so fields that are no
 * longer in the model do not fail the read.
 */
package de.tellero.foundation.redux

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

import kotlin.io.readBytes

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

public abstract class CkDataStoreSerializer<T : IPersistedState> : Serializer<T> {
    private val json: Json = Json { ignoreUnknownKeys = true }

    public abstract val serializer: KSerializer<T>

    /**
     * Any decode failure is recorded to Crashlytics and logged at Error when loggable. It is then
     * rethrown as CorruptionException, the type DataStore treats as corrupt data.
     */
    override suspend fun readFrom(input: InputStream): T {
        return runCatching {
            json.decodeFromString(serializer, input.readBytes().decodeToString())
        }.getOrElse { exception ->
            Firebase.crashlytics.recordException(exception)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(exception))
            }
            throw CorruptionException("Could not read data: ${exception.message}")
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        // The stream is closed after writing, whether or not the write succeeds.
        output.use {
            it.write(
                json.encodeToString(serializer, t).encodeToByteArray()
            )
        }
    }
}
