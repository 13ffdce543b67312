/*
 * Immutable state for a recipe creation wizard. Separate async results track creating a recipe,
 * loading one and parsing ingredients. The state also holds a flag for the wizard's actions and
 * the visibility of coach marks. Only the nested PersistedState, which holds the draft, is
 * serializable and implements IPersistedState.
 */
package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.feature.cookbook.enum_.SaveInCollectionResult
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.cookbook.recipecreate.RecipeDraft
import kotlinx.serialization.Serializable

data class RecipeCreateState(
    val recipeCreateRequestStatus: AsyncResult<RequestStatus> = AsyncResult.Init(),
    /**
     * Status for loading a recipe.
     */
    val recipeLoadRequestStatus: AsyncResult<Unit> = AsyncResult.Init(),
    /**
     * Enables or disables all actions of the wizard.
     */
    val wizardActionsEnabled: Boolean = true,
    val persistedState: PersistedState = PersistedState(),
    val ingredientParseStatus: AsyncResult<Unit> = AsyncResult.Init(),
    val migrationCoachMarkState: MigrationCoachMarkState = MigrationCoachMarkState(),
) {

    /**
     * All coach marks are visible initially.
     */
    data class MigrationCoachMarkState(
        val ingredientsVisible: Boolean = true,
        val ingredientsLegacyVisible: Boolean = true,
        val instructionsVisible: Boolean = true,
    )

    /**
     * Defaults to an empty RecipeDraft(), so a freshly built state starts with a new draft.
     */
    @Serializable
    data class PersistedState(
        val recipeDraft: RecipeDraft = RecipeDraft(),
    ) : IPersistedState

    /**
     * The values do not follow declaration order: RecipeSave is 0, ImageUpload is 1 and Success is
     * 2.
     */
    sealed class RequestStatus(val value: Int) {

        data object ImageUpload : RequestStatus(1)

        data object RecipeSave : RequestStatus(0)

        data class Success(
            val recipeId: String,
            val saveInCollectionResult: SaveInCollectionResult,
        ) : RequestStatus(2)
    }
}
