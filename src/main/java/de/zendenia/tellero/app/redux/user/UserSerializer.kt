/*
 * Converts the persisted user state to and from JSON for an androidx DataStore. A read decodes the
 * whole stream as UTF-8 text. Any failure is reported to Crashlytics, logged at Error priority,
 * and then rethrown as CorruptionException.
 */
package de.zendenia.tellero.app.redux.user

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

internal object UserSerializer : Serializer<UserState.PersistedState> {

    /**
     * Stored JSON with fields this class lacks still decodes, rather than falling into the
     * corruption path.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * DataStore returns this when no stored file exists yet.
     */
    override val defaultValue: UserState.PersistedState = UserState.PersistedState()

    override suspend fun readFrom(input: InputStream): UserState.PersistedState {
        return runCatching {
            json.decodeFromString(UserState.PersistedState.serializer(), input.readBytes().decodeToString())
        }.getOrElse { exception ->
            Firebase.crashlytics.recordException(exception)

            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            // The message is only built and logged when Error priority passes the logger's filter.
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), (null as String?).plusError(exception))
            }

            // DataStore's corruption handler, if one is configured, gets the chance to replace the
            // data; otherwise the read fails with this exception.
            throw CorruptionException("Could not read user data: ${exception.message}")
        }
    }

    override suspend fun writeTo(t: UserState.PersistedState, output: OutputStream) {
        // The state is fully encoded before the single write, and `use` closes the stream even if
        // writing throws.
        output.use {
            // The right-hand `json` still refers to the configured property; the local name only
            // holds the encoded bytes.
            val json = json.encodeToString(UserState.PersistedState.serializer(), t).encodeToByteArray()
            it.write(json)
        }
    }
}
