/*
 * Action carrying one CookbookCollection; two instances are equal when their collections are
 * equal.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookCollectionDelete(val collection: CookbookCollection) : CkAction
