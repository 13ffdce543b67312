/*
 * Action carrying one CookbookCollection, compared by value as a data class.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookCollectionCreateSuccess(val collection: CookbookCollection) : CkAction
