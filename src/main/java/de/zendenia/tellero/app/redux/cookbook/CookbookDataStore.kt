/*
 * Persists the cookbook part of the app state in an Android DataStore file and turns the stored
 * data back into a restore action. Each time a matching action passes, the state to save is read
 * from AppState's cookbookState. Saved data is wrapped in CookbookStateRestored when loaded.
 * Settings that older versions kept in preferences as a JSON string are copied once into the store
 * by migrateData.
 */
package de.zendenia.tellero.app.redux.cookbook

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
import de.zendenia.tellero.app.redux.cookbook.CookbookState.PersistedState
import de.zendenia.tellero.app.redux.features.interfaces.IPreferencesFeature
import de.zendenia.tellero.app.redux.settings.InfoBoxReset
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookSorting
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.mapToCollectionSorting
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.mapToLatestRecipeSorting
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.mapToRecipeSorting

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

import org.obratra.TypedStore

internal class CookbookDataStore(
    context: Context,
    private val preferencesFeature: IPreferencesFeature,
    private val json: Json,
) : SubStateDataStore<PersistedState>() {
    /**
     * Shape of the old preferences JSON; property names must match its keys or decoding throws.
     */
    @Serializable
    private data class MigrationData(
        val cookbookSorting: CookbookSorting,
        val categoryLayout: CookbookLayout,
        val recipesLayout: CookbookLayout,
        val recipesSorting: CookbookSorting,
        val latestSavedRecipesSorting: CookbookSorting,
        val quickSaveInfoBoxCounter: Int,
    )

    override val serializer = object : CkDataStoreSerializer<PersistedState>() {
        /**
         * DataStore uses this empty state when no file exists yet.
         */
        override val defaultValue: PersistedState = PersistedState()
        override val serializer: KSerializer<PersistedState> = PersistedState.serializer()
    }

    /**
     * The file name "cookbookDataStore" identifies existing saved data on the device, so changing
     * it leaves earlier settings unreachable.
     */
    private val Context._dataStore by dataStore("cookbookDataStore", serializer)
    override val dataStore: DataStore<PersistedState> = context._dataStore

    // Moves the cookbook settings from the old preferences into the data store.
    override suspend fun migrateData() {
        // When null is returned, the block is skipped and the stored state stays as it is.
        preferencesFeature.getAndRemoveCookbookPreferences()?.also { data ->
            try {
                val migration = json.decodeFromString(
                    MigrationData.serializer(),
                    data,
                )
                // The old settings replace whatever is stored; the current value passed to the
                // lambda is ignored.
                dataStore.updateData {
                    // The arguments are positional, so their order must follow the PersistedState
                    // constructor. Each old CookbookSorting is converted into the sorting type of
                    // its own list.
                    PersistedState(
                        migration.cookbookSorting.mapToCollectionSorting(),
                        migration.categoryLayout,
                        migration.recipesLayout,
                        migration.recipesSorting.mapToRecipeSorting(),
                        migration.latestSavedRecipesSorting.mapToLatestRecipeSorting(),
                        migration.quickSaveInfoBoxCounter,
                    )
                }
            } catch (e: Throwable) {
                // Any failure, whether decoding or writing, is reported and logged instead of
                // being thrown to the caller.
                Firebase.crashlytics.recordException(e)
                val logger = CkLogger.instance
                if (logger.isLoggable(CkLogPriority.Error)) {
                    logger.log(CkLogPriority.Error, className(), null.plusError(e))
                }
            }
        }
    }

    override fun loadActionFactory(data: PersistedState) = CookbookStateRestored(data)

    override fun restoreBlocking() = true

    /**
     * Only these actions cause the cookbook state to be written. A new action that changes
     * persisted fields has to be added here, or its change is lost on restart.
     */
    override fun shouldSave(action: CkAction) = action is CookbookCollectionsSortingSet ||
            action is CookbookCollectionsChangeLayout ||
            action is CookbookRecipesSortingSet ||
            action is CookbookRecipesChangeLayout ||
            action is CookbookQuickSaveInfoBoxSeen ||
            action is CookbookQuickSaveInfoBoxHide ||
            action is CookbookCreateRecipeTooltipHide ||
            action is InfoBoxReset

    /**
     * Casts the store's state to AppState, so this throws if the store holds any other state type.
     */
    override fun selectSubState(store: TypedStore<*, *>) = (store.state as AppState).cookbookState.persistedState
}
