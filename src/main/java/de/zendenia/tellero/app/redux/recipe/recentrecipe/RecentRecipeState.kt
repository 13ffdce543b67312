package de.zendenia.tellero.app.redux.recipe.recentrecipe

import de.tellero.foundation.redux.IPersistedState
import de.zendenia.tellero.app.model.recipe.RecipeBase
import kotlinx.serialization.Serializable

/**
 * Defines the state of the most recently viewed recipes.
 *
 * @property [persistedState] A list of recently viewed recipes that should be persisted.
 */
data class RecentRecipeState(
    val persistedState: PersistedState = PersistedState()
) {

    /**
     * Only this nested part is serializable, so RecipeBase must be too; an absent list field
     * decodes to the empty default.
     */
    @Serializable
    data class PersistedState(
        val list: List<RecipeBase> = emptyList()
    ) : IPersistedState
}
