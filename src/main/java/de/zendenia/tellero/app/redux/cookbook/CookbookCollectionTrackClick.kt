/*
 * Action carrying the clicked CookbookCollection; data class equality compares that collection.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookCollectionTrackClick(val clickedCollection: CookbookCollection) : CkAction
