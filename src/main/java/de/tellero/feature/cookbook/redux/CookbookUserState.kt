/*
 * User state for the cookbook feature, holding feature flags and external recipes trial data.
 */
package de.tellero.feature.cookbook.redux

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CookbookUserState(
    private val featureFlags: ImmutableList<Any> = persistentListOf(),
    val externalRecipesTrial: ExternalRecipesTrial,
) {
    /**
     * Whether the external recipes trial is allowed, plus the recipe IDs it covers.
     */
    data class ExternalRecipesTrial(
        val isAllowed: Boolean,
        val recipeIds: ImmutableList<Any>,
    )
}
