/*
 * Extends the shared app state contract with a property holding the ads state.
 */
package de.tellero.component.ad.ada.redux

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.component.ad.ada.bridge.IAdsPreferencesBridge
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import org.obratra.TypedStore
import de.tellero.foundation.redux.CkAppState

internal class AdsDataStore(
    context: Context,
    private val preferences: IAdsPreferencesBridge
) : SubStateDataStore<AdsState.PersistedState>() {

    private companion object {
        const val ADS_DATA_STORE_NAME = "adsDataStore"
    }

    /**
     * When the file is missing or empty, DataStore yields defaultValue, which is a PersistedState
     * built with no arguments.
     */
    override val serializer: CkDataStoreSerializer<AdsState.PersistedState> = object : CkDataStoreSerializer<AdsState.PersistedState>() {
        override val serializer = AdsState.PersistedState.serializer()
        override val defaultValue = AdsState.PersistedState()
    }

    /**
     * This is declared after serializer because property initializers run in declaration order, so
     * the delegate would otherwise receive a null serializer.
     */
    private val Context._dataStore by dataStore(
        fileName = ADS_DATA_STORE_NAME,
        serializer = serializer,
    )

    override val dataStore: DataStore<AdsState.PersistedState> = context._dataStore

    /**
     * Throws ClassCastException if the store's state is not a CkAppState.
     */
    override fun selectSubState(store: TypedStore<*, *>) = (store.state as CkAppState).asAdsState().persistedState

    // Moves the value from the legacy preferences into the data store.
    override suspend fun migrateData() {
        preferences.getAndRemoveAdsPreferences()?.let { oldData ->
            try {
                // Replaces whatever is stored with the migrated value and ignores the current
                // contents.
                dataStore.updateData { AdsState.PersistedState(oldData) }
            } catch (e: Throwable) {
                Firebase.crashlytics.recordException(e)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                // Checks the priority first so that the error payload is built only when it will
                // be written.
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), null.plusError(e))
                }
            }
        }
    }

    override fun shouldSave(action: CkAction) = action is FirstAppLaunchSet

    override fun loadActionFactory(data: AdsState.PersistedState) = AdsStateRestored(data)

    override fun restoreBlocking() = true
}
