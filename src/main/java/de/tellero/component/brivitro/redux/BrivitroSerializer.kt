/*
 * DataStore serializer that stores BrivitroState.PersistedState as UTF-8 JSON text. Reading
 * decodes the whole stream and turns any failure into a CorruptionException after reporting it.
 * Writing encodes the state in one call.
 */
package de.tellero.component.brivitro.redux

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
import kotlin.io.use
import kotlin.text.decodeToString
import kotlin.text.encodeToByteArray
import kotlinx.serialization.json.Json

private object BrivitroSerializer : Serializer<BrivitroState.PersistedState> {

    /**
     * Lets stored JSON with keys that PersistedState does not declare still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override val defaultValue: BrivitroState.PersistedState
        get() = BrivitroState.PersistedState()

    override suspend fun readFrom(input: InputStream): BrivitroState.PersistedState {
        // On success the return leaves readFrom directly, and onFailure always throws, so
        // getOrThrow is never reached.
        kotlin.runCatching {
            val serialized = input.readBytes().decodeToString()
            return json.decodeFromString(BrivitroState.PersistedState.serializer(), serialized)
        }.onFailure {
            Firebase.crashlytics.recordException(it)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(it))
            }
            // DataStore treats this exception type as corrupt data.
            throw CorruptionException("Could not read Brivitro data: ${it.message}")
        }.getOrThrow()
    }

    override suspend fun writeTo(t: BrivitroState.PersistedState, output: OutputStream) {
        output.use {
            val serialized = json.encodeToString(BrivitroState.PersistedState.serializer(), t)
            it.write(serialized.encodeToByteArray())
        }
    }
}
