/*
 * Holds the recipe import sub-state: a serialisable persisted part plus a request status that is
 * not persisted and defaults to Init.
 */
package de.tellero.feature.cookbook.recipeimport.redux

import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState
import kotlinx.serialization.Serializable

data class RecipeImportState(
	val persistedState: PersistedState = PersistedState(),
	val requestStatus: AsyncResult<RequestStatus> = AsyncResult.Init(),
) {

	/**
	 * Only this class is written to disk, while requestStatus starts again at Init.
	 */
	@Serializable
	data class PersistedState(
		val welcomeMomentShown: Boolean = false,
	) : IPersistedState

	/**
	 * Sealed, with one case, Success, which carries the imported recipe id and the collection
	 * result.
	 */
	sealed interface RequestStatus {
		data class Success(
			val recipeId: String,
			val saveInCollectionResult: SaveInCollectionResult,
		) : RequestStatus
	}
}
