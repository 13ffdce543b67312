/*
 * Action carrying a CookbookCollection plus an Origin from the tracking model package.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.tracking.Origin

data class CookbookCollectionCreate(
    val collection: CookbookCollection,
    val origin: Origin
) : CkAction
