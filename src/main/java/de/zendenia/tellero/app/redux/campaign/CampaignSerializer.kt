/*
 * DataStore serializer that stores the persisted campaign state as UTF-8 JSON. Reading decodes the
 * whole stream. If decoding fails, it records the exception in Crashlytics, logs it at error level
 * and throws CorruptionException, which DataStore treats as corrupt stored data.
 */
package de.zendenia.tellero.app.redux.campaign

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

internal object CampaignSerializer : Serializer<CampaignState.PersistedState> {
    /**
     * Unknown keys are skipped, so stored JSON with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Used by DataStore when nothing is stored yet: a PersistedState built from its default
     * arguments.
     */
    override val defaultValue: CampaignState.PersistedState =
        CampaignState.PersistedState()

    override suspend fun readFrom(input: InputStream): CampaignState.PersistedState {
        val persistedState = runCatching {
            json.decodeFromString(
                CampaignState.PersistedState.serializer(),
                input.readBytes().decodeToString()
            )
        }.onFailure {
            Firebase.crashlytics.recordException(it)
            val priority = CkLogPriority.Error
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), null.plusError(it))
            }
        }
        return persistedState.getOrElse { throw CorruptionException("Could not read Campaign data: ${it.message}", null) }
    }

    override suspend fun writeTo(t: CampaignState.PersistedState, output: OutputStream) {
        // use closes the output stream after writing, even if encoding throws.
        output.use {
            it.write(
                json.encodeToString(CampaignState.PersistedState.serializer(), t).encodeToByteArray()
            )
        }
    }
}
