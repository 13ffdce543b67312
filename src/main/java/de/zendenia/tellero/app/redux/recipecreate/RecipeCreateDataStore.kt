/*
 * Persists the recipe-creation draft portion of AppState to a DataStore file named
 * recipeCreateDataStore, using a kotlinx serializer whose default is an empty PersistedState. It
 * flags draft set and clear actions as save triggers, reads the sub-state out of the app store,
 * and wraps loaded data in a restore action.
 */
package de.zendenia.tellero.app.redux.recipecreate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkDataStoreSerializer
import de.tellero.foundation.redux.SubStateDataStore
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.serialization.KSerializer
import org.obratra.TypedStore

class RecipeCreateDataStore(context: Context) : SubStateDataStore<RecipeCreateState.PersistedState>() {

  override val serializer: CkDataStoreSerializer<RecipeCreateState.PersistedState> =
      object : CkDataStoreSerializer<RecipeCreateState.PersistedState>() {
        override val defaultValue: RecipeCreateState.PersistedState = RecipeCreateState.PersistedState()
        override val serializer: KSerializer<RecipeCreateState.PersistedState> =
            RecipeCreateState.PersistedState.serializer()
      }
  /**
   * Declared after serializer on purpose, since the delegate captures serializer during
   * construction and would receive null if the order were swapped.
   */
  private val Context._dataStore: DataStore<RecipeCreateState.PersistedState> by dataStore(
      fileName = "recipeCreateDataStore",
      serializer = serializer
  )
  override val dataStore: DataStore<RecipeCreateState.PersistedState> = context._dataStore

  /**
   * True only for DraftSet and DraftClear, so no other action is reported as needing a save.
   */
  override fun shouldSave(action: CkAction) =
      action is RecipeCreate.DraftSet || action is RecipeCreate.DraftClear

  /**
   * The unchecked cast throws ClassCastException if the store's state is not an AppState.
   */
  override fun selectSubState(store: TypedStore<*, *>) = (store.state as AppState).recipeCreateState.persistedState

  override fun loadActionFactory(data: RecipeCreateState.PersistedState) = RecipeCreate.StateRestored(data)
}
