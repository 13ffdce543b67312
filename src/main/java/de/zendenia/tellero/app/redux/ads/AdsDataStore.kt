/*
 * Persists the ads sub-state's first-app-launch timestamp in an AndroidX DataStore file and hands
 * it back to the redux store. migrateData copies a value taken out of the older preferences into
 * that file. A restored PersistedState becomes an AdsStateRestored action through
 * loadActionFactory. Only FirstAppLaunchSet actions mark the sub-state returned by selectSubState
 * for saving.
 */
package de.zendenia.tellero.app.redux.ads

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.dataStore

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.IPersistedState
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.ads.AdsState.PersistedState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature

import org.obratra.TypedStore

class AdsDataStore(context: Context, private val preferencesFeature: IPreferencesFeature) :
    SubStateDataStore() {

    /**
     * Delegate that backs the store with the file named adsDataStore, with AdsSerializer turning
     * PersistedState into bytes and back.
     */
    private val Context._dataStore: DataStore<PersistedState> by dataStore(
        fileName = "adsDataStore",
        serializer = AdsSerializer,
    )

    override val dataStore: DataStore<PersistedState> = context._dataStore

    override suspend fun migrateData() {
        //
        // Moves the first app launch timestamp from the old preferences into the data store
        //

        preferencesFeature.getAndRemoveAdsPreferences()?.let {
            try {
                // The old value replaces the whole persisted state. toLong throws on a non-numeric
                // string, and the catch below records that failure in Crashlytics and the log
                // instead of letting it escape.
                dataStore.updateData { _ -> PersistedState(firstAppLaunch = it.toLong()) }
            } catch (ex: Throwable) {
                Firebase.crashlytics.recordException(ex)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, className(), null.plusError(ex))
                }
            }
        }
    }

    override fun restoreBlocking() = true
    override fun selectSubState(store: TypedStore<AppState, Any>) = store.state.adsState.persistedState
    override fun shouldSave(action: CkAction): Boolean = action is FirstAppLaunchSet

    /**
     * The cast means any IPersistedState other than PersistedState throws ClassCastException here.
     */
    override fun loadActionFactory(state: IPersistedState): CkAction = loadActionFactory(state as PersistedState)
    fun loadActionFactory(data: PersistedState) = AdsStateRestored(data)
}
