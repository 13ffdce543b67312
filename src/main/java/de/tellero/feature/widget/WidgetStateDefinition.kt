/*
 * Gives Glance one JSON-backed DataStore of WidgetData. Both getDataStore and getLocation ignore
 * fileKey, so every widget instance shares one store and the file name ck-widget-data. The
 * delegate and getLocation must keep that name identical. Failed reads are reported and fall back
 * to Unavailable instead of throwing.
 */
package de.tellero.feature.widget

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object WidgetStateDefinition : GlanceStateDefinition<WidgetData> {

    /**
     * The dataStore delegate keeps a single DataStore per process for this file. A second active
     * instance on the same file would fail when used.
     */
    private val Context.datastore: DataStore<WidgetData> by dataStore(
        fileName = "ck-widget-data",
        serializer = CkWidgetDataSerializer
    )

    /**
     * The JVM name avoids a signature clash with the getter generated for the private datastore
     * extension property.
     */
    @JvmName("datastoreOf")
    private fun getDatastore(context: Context): DataStore<WidgetData> {
        return context.datastore
    }

    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<WidgetData> {
        return getDatastore(context)
    }

    override fun getLocation(context: Context, fileKey: String): File {
        return context.dataStoreFile("ck-widget-data")
    }

    object CkWidgetDataSerializer : Serializer<WidgetData> {
        override val defaultValue: WidgetData.Unavailable = WidgetData.Unavailable
        /**
         * ignoreUnknownKeys lets JSON that carries fields WidgetData does not declare still decode
         * instead of failing.
         */
        private val json = Json { ignoreUnknownKeys = true }

        override suspend fun readFrom(input: InputStream): WidgetData =
            try {
                json.decodeFromString(WidgetData.serializer(), input.readBytes().decodeToString())
            } catch (throwable: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(throwable)
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Debug)) {
                    logger.log(CkLogPriority.Debug, "widget", throwable.asLog())
                }
                defaultValue
            }

        override suspend fun writeTo(t: WidgetData, output: OutputStream) {
            output.use {
                // Encodes the JSON as UTF-8 bytes, matching decodeToString in readFrom.
                it.write(json.encodeToString(WidgetData.serializer(), t).encodeToByteArray())
            }
        }
    }
}
