/*
 * Saves the persisted part of the recipe state to an Android DataStore file and brings it back
 * into the store through an action. selectSubState takes that part out of AppState. shouldSave
 * limits writes to sorting changes. loadActionFactory wraps loaded data in
 * PersistedRecipeStateRestored. migrateData moves a legacy JSON string from the preferences
 * feature into the DataStore.
 */
package de.zendenia.tellero.app.redux.recipe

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

class RecipeDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
    private val json: Json
) : SubStateDataStore<RecipeState.PersistedState>() {
    override val serializer: CkDataStoreSerializer<RecipeState.PersistedState> = RecipeDataStoreSerializer()

    /**
     * The delegate uses serializer, so that property must be declared above this one to be
     * initialized first.
     */
    private val Context._dataStore: DataStore<RecipeState.PersistedState> by dataStore("recipeDataStore", serializer)

    /**
     * Resolved once, when the object is built, through the constructor context.
     */
    override val dataStore: DataStore<RecipeState.PersistedState> = context._dataStore

    override suspend fun migrateData() {
        // We migrate the json string to data store
        val json = preferencesFeature.getAndRemoveRecipePreferences()

        // if no json was found, we must not fail the migration
        if (json == null) return

        // Decoding and the DataStore write both sit in the try, so a failure in either is caught
        // and the migration still returns normally.
        try {
            // The decoded state replaces whatever the DataStore holds; the current value is
            // ignored.
            json.let { this.json.decodeFromString(RecipeState.PersistedState.serializer(), it) }
                .let { dataStore.updateData { _ -> it } }

        } catch (throwable: Throwable) {
            // we don't wanna crash but let's report why we fail to parse this older version
            Firebase.crashlytics.recordException(throwable)
            val logger = CkLogger.instance
            // The error is logged only when the logger accepts Error priority; the Crashlytics
            // report above is always sent.
            if (logger.isLoggable(CkLogPriority.Error)) {
                logger.log(CkLogPriority.Error, className(), null.plusError(throwable))
            }
        }
    }

    /**
     * Casts the untyped store state to AppState, so a store holding any other state type throws
     * ClassCastException.
     */
    override fun selectSubState(store: TypedStore<*, *>): RecipeState.PersistedState =
        (store.state as AppState).recipeState.persistedState

    /**
     * Only sorting changes trigger a save; every other recipe action leaves the file as it is.
     */
    override fun shouldSave(action: CkAction): Boolean = action is RecipeCommentsChangeSorting

    override fun loadActionFactory(data: RecipeState.PersistedState): PersistedRecipeStateRestored =
        PersistedRecipeStateRestored(data)
}
