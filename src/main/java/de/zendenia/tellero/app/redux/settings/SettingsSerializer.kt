/*
 * Converts persisted settings to and from JSON text for a DataStore. readFrom decodes the whole
 * input as a string. Any failure is recorded in Crashlytics, logged when error priority is
 * loggable, and rethrown as CorruptionException. writeTo encodes the state and writes it as bytes.
 * defaultValue is a freshly constructed persisted state.
 */
package de.zendenia.tellero.app.redux.settings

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

private object SettingsSerializer : Serializer<SettingsState.PersistedSettingsState> {
    private val json = Json {
        // Stored JSON that has keys missing from the class still decodes instead of failing.
        ignoreUnknownKeys = true
    }

    override suspend fun readFrom(input: InputStream): SettingsState.PersistedSettingsState {
        return try {
            return json.decodeFromString(
                SettingsState.PersistedSettingsState.serializer(),
                input.readBytes().decodeToString()
            )
        } catch (e: Throwable) {
            Firebase.crashlytics.recordException(e)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(e))
            }
            throw CorruptionException("Could not read settings data: ${e.message}")
        }
    }

    override suspend fun writeTo(t: SettingsState.PersistedSettingsState, output: OutputStream) {
        // use closes the stream after writing, even when write throws.
        output.use {
            it.write(json.encodeToString(SettingsState.PersistedSettingsState.serializer(), t).encodeToByteArray())
        }
    }

    override val defaultValue: SettingsState.PersistedSettingsState =
        SettingsState.PersistedSettingsState()
}
