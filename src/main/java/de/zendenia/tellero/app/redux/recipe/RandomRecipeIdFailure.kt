package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

/**
 * Carries why no random recipe could be loaded.
 */
data class RandomRecipeIdFailure(val exception: Exception) : CkAction
