/*
 * Action carrying collections, their CookbookLayout and a deep link that may be null; equality
 * compares all three.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookCollectionsTrackPI(
    val collections: List<CookbookCollection>,
    val layout: CookbookLayout,
    val deepLink: String?
) : CkAction {
}
