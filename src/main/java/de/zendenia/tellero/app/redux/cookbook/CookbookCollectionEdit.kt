/*
 * Action carrying a CookbookCollection and an Origin, the same shape as CookbookCollectionCreate.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.tracking.Origin

data class CookbookCollectionEdit(
    val collection: CookbookCollection,
    val origin: Origin
) : CkAction
