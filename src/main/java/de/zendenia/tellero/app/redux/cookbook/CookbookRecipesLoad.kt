package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Loads the recipes of a cookbook collection, either initially, as a refresh or as the next page.
 */
sealed class CookbookRecipesLoad(
    open val collectionId: String
) : CkAction {

    data class Init(override val collectionId: String) : CookbookRecipesLoad(collectionId)
    data class Refresh(override val collectionId: String) : CookbookRecipesLoad(collectionId)
    data class NextPage(override val collectionId: String) : CookbookRecipesLoad(collectionId)

    /**
     * True for every subtype except NextPage, so any subtype added later also counts as init or
     * refresh.
     */
    val isInitOrRefresh: Boolean
        get() = this !is NextPage
}
