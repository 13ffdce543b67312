/*
 * Saves the recipe import PersistedState to an Android DataStore and restores it into the store.
 * Only SetWelcomeMomentShown is marked for saving, and the value saved is the sub-state that
 * selectSubState reads. Loaded data comes back wrapped in StateRestored, which the reducer copies
 * into persistedState.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import kotlinx.serialization.KSerializer
import org.obratra.TypedStore

class RecipeImportDataStore(context: Context) : SubStateDataStore<RecipeImportState.PersistedState>() {
	override val serializer = object : CkDataStoreSerializer<RecipeImportState.PersistedState>() {
		override val serializer: KSerializer<RecipeImportState.PersistedState> =
			RecipeImportState.PersistedState.serializer()
		// This default is used when nothing is stored yet, so the welcome moment counts as not
		// shown.
		override val defaultValue: RecipeImportState.PersistedState = RecipeImportState.PersistedState()
	}

	/**
	 * The backing file is named recipeImportDataStore and uses the kotlinx serializer above.
	 */
	private val Context._dataStore by dataStore("recipeImportDataStore", serializer)

	override val dataStore: DataStore<RecipeImportState.PersistedState> = context._dataStore

	/**
	 * Casts the store state to CkAppState and then to RecipeImportAppState, so the store's state
	 * must implement that interface or the cast throws.
	 */
	override fun selectSubState(store: TypedStore<*, *>): RecipeImportState.PersistedState =
		(store.state as CkAppState).asRecipeImportState().persistedState

	override fun shouldSave(action: CkAction): Boolean = action is RecipeImport.SetWelcomeMomentShown

	override fun restoreBlocking() = true

	override fun loadActionFactory(data: RecipeImportState.PersistedState) = RecipeImport.StateRestored(data)
}
