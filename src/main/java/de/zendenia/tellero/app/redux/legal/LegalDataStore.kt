/*
 * Stores the persisted part of the legal state in a DataStore file named legalDataStore and links
 * it to the redux store. migrateData copies legal data from the old preferences into that file
 * once, parsing it as JSON. Errors are reported to Crashlytics and the logger, and are not thrown.
 * shouldSave picks the actions whose results are persisted, and selectSubState reads the value
 * from AppState. Stored data comes back through a LegalStateLoad action built by
 * loadActionFactory.
 */
package de.zendenia.tellero.app.redux.legal

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.Gson
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import org.obratra.TypedStore
import java.util.Date

class LegalDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
) : SubStateDataStore<LegalState.PersistedState>() {

    /**
     * The default value is an empty PersistedState, which stands for the state when nothing is
     * stored yet.
     */
    override val serializer = object : CkDataStoreSerializer<LegalState.PersistedState>() {
        override val serializer = LegalState.PersistedState.serializer()
        override val defaultValue = LegalState.PersistedState()
    }

    private val Context._dataStore: DataStore<LegalState.PersistedState> by dataStore(
        fileName = "legalDataStore",
        serializer = serializer
    )

    override val dataStore: DataStore<LegalState.PersistedState> = context._dataStore

    // Moves legal data stored by the old preferences into the data store.
    override suspend fun migrateData() {
        // This runs only when the preferences hand back a non-null string. The getAndRemove call
        // takes that string out of the preferences before it is parsed.
        preferencesFeature.getAndRemoveLegalPreferences()?.let {
            try {
                val data = Gson().fromJson(it, MigrationData::class.java)
                dataStore.updateData {
                    // The stored value is replaced as a whole and the current content is ignored.
                    // The Date becomes epoch milliseconds, so the default Date(0) is stored as 0.
                    LegalState.PersistedState(
                        agb = data.agb,
                        imprint = data.imprint,
                        dataprivacy = data.dataprivacy,
                        newAgbConfirmDelayedTimestamp = data.newAgbConfirmDelayedDate.time,
                    )
                }
            } catch (e: Throwable) {
                // The exception is recorded and logged here instead of being thrown, so migration
                // never fails its caller.
                Firebase.crashlytics.recordException(e)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), null.plusError(e))
                }
            }
        }
    }

    /**
     * Only these four actions change the persisted fields. AgbClear is not in the list, although
     * it also changes the persisted agb.
     */
    override fun shouldSave(action: CkAction): Boolean =
        action is ImpressumLoadSuccess || action is AgbLoadSuccess || action is DataPrivacyLoadSuccess || action is NewAgbConfirmLater

    /**
     * This assumes the store holds an AppState. Any other state type makes the cast throw.
     */
    override fun selectSubState(store: TypedStore<*, *>): LegalState.PersistedState =
        (store.state as AppState).legalState.persistedState

    override fun loadActionFactory(data: LegalState.PersistedState): LegalStateLoad =
        LegalStateLoad(data)

    override fun restoreBlocking(): Boolean = true

    /**
     * This is the JSON shape of the old preferences data. Its field names must match the JSON keys
     * for Gson to fill them.
     */
    private data class MigrationData(
        val agb: LegalState.Agb? = null,
        val imprint: String = "",
        val dataprivacy: String = "",
        val newAgbConfirmDelayedDate: Date = Date(0)
    )
}
