/*
 * Action that selects which CookbookCollectionsSorting to apply to the collections.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookCollectionsSortingSet(val sorting: CookbookCollectionsSorting) : CkAction
