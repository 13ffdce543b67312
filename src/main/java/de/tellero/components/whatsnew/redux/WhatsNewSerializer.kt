/*
 * Saves and loads WhatsNewState as UTF-8 JSON text through an androidx DataStore serializer.
 * DataStore calls readFrom when it loads and writeTo when it saves. If reading fails, the error is
 * reported to Crashlytics, logged, and rethrown as a CorruptionException.
 */
package de.tellero.components.whatsnew.redux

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

internal object WhatsNewSerializer : Serializer<WhatsNewState> {
    override val defaultValue: WhatsNewState
        get() = WhatsNewState()

    /**
     * Stored JSON with extra keys still decodes, because unknown keys are skipped instead of
     * failing.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }

    override suspend fun readFrom(input: InputStream): WhatsNewState {
        try {
            return json.decodeFromString(
                WhatsNewState.serializer(),
                input.readBytes().decodeToString(),
            )
        } catch (e: Throwable) {
            // This catch handles any read or decode failure, not only malformed JSON.
            Firebase.crashlytics.recordException(e)
            val logger = CkLogger.instance
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(e))
            }
            // Rethrowing as CorruptionException lets DataStore treat the stored data as corrupted.
            throw CorruptionException("Could not read whats new data: ${e.message}")
        }
    }

    override suspend fun writeTo(t: WhatsNewState, output: OutputStream) {
        // use closes the stream after writing, even if encoding throws.
        output.use {
            it.write(
                json.encodeToString(WhatsNewState.serializer(), t).encodeToByteArray()
            )
        }
    }
}
