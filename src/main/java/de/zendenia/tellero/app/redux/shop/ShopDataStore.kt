/*
 * Persists the shop's PersistedState sub-state of AppState in an AndroidX DataStore file named
 * "shopDataStore", using a CkDataStoreSerializer built from the kotlinx serializer. As
 * SubStateDataStore overrides, migrateData imports old shop preferences, selectSubState reads the
 * state from the app store, shouldSave filters actions, and loadActionFactory wraps loaded data in
 * ShopStateRestored.
 */
package de.zendenia.tellero.app.redux.shop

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
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import kotlinx.serialization.json.Json
import org.obratra.TypedStore

class ShopDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
    private val json: Json
) : SubStateDataStore<ShopState.PersistedState>() {

    protected override val serializer = object : CkDataStoreSerializer<ShopState.PersistedState>(){
        override val defaultValue = ShopState.PersistedState()
        override val serializer = ShopState.PersistedState.serializer()
    }

    /**
     * With no stored file, DataStore reads the serializer's defaultValue, a fresh
     * PersistedState().
     */
    private val Context._dataStore by dataStore(
        "shopDataStore",
        serializer
    )

    protected override val dataStore: DataStore<ShopState.PersistedState> =
        context._dataStore

    /**
     * Does nothing when getAndRemoveShopPreferences returns null; otherwise the JSON is decoded
     * and replaces the store's contents wholesale.
     */
    protected override suspend fun migrateData() {
        preferencesFeature.getAndRemoveShopPreferences()?.let { oldPreferences ->
            val result = runCatching {
                val oldShopData =
                    json.decodeFromString<ShopState.PersistedState>(oldPreferences)
                dataStore.updateData { oldShopData }
            }

            // Decode or write failures are caught, not rethrown: they go to Crashlytics and, if
            // Error is loggable, to the app log.
            result.exceptionOrNull()?.let { error ->

                Firebase.crashlytics.recordException(error)
                val priority = CkLogPriority.Error
                val logger = CkLogger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, this.className(), null.plusError(error))
                }
            }
        }
    }

    override fun loadActionFactory(data: ShopState.PersistedState) = ShopStateRestored(data)

    /**
     * Casts the untyped store state to AppState, so the store passed in must hold AppState.
     */
    override fun selectSubState(store: TypedStore<*, *>): ShopState.PersistedState =
        (store.state as AppState).shopState.persistedState

    /**
     * Only the two promo dismissal actions return true; every other action returns false.
     */
    override fun shouldSave(action: CkAction): Boolean = when(action){
        is PlusPromoBannerDismissed -> true
        is PlusPromoDialogDismissed -> true
        else -> false
    }

    override fun restoreBlocking() = true
}
