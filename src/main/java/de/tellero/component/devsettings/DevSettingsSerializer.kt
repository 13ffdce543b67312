/*
 * Converts DevSettingsState to and from JSON text for the DataStore. A read decodes the whole
 * stream as one string, and a write encodes the state and closes the output stream. A read that
 * fails for any reason is reported to Crashlytics, logged at error level and rethrown as a
 * CorruptionException.
 */
package de.tellero.component.devsettings

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream
import kotlin.io.readBytes
import kotlin.io.use
import kotlin.text.decodeToString
import kotlin.text.encodeToByteArray

internal object DevSettingsSerializer : Serializer<DevSettingsState> {
    /**
     * Used by DataStore when no stored data exists yet.
     */
    override val defaultValue = DevSettingsState()

    private val json = Json {
        // Keys unknown to DevSettingsState are skipped instead of failing the read, so a file with
        // extra fields still loads.
        ignoreUnknownKeys = true
    }

    override suspend fun readFrom(input: InputStream): DevSettingsState =
        try {
            json.decodeFromString(DevSettingsState.serializer(), input.readBytes().decodeToString())
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // The log message is only built when error logging is enabled.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), (null as String?).plusError(e))
            }
            throw CorruptionException("Could not read settings data: ${e.message}")
        }

    override suspend fun writeTo(t: DevSettingsState, output: OutputStream) {
        output.use { it.write(json.encodeToString(DevSettingsState.serializer(), t).encodeToByteArray()) }
    }
}
