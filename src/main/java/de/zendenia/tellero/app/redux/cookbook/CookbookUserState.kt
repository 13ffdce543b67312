/*
 * Immutable cookbook user settings whose defaults, an empty flag list and trial off, grant no
 * features.
 */
package de.zendenia.tellero.app.redux.cookbook

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class CookbookUserState(
    val featureFlags: ImmutableList<CookbookRemoteFeatureFlags> = persistentListOf(),
    val isExternalRecipesTrialAllowed: Boolean = false,
) {
    /**
     * True only when PrivateRecipesDraft is in the list; the order of flags and any duplicates
     * don't affect the result.
     */
    fun hasPrivateRecipeFeature() = featureFlags.contains(CookbookRemoteFeatureFlags.PrivateRecipesDraft)

    enum class CookbookRemoteFeatureFlags {
        PrivateRecipesDraft,
    }
}
