/*
 * Action wrapping a throwable alone, with no reference to any collection.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookCollectionDeleteFailure(val throwable: Throwable) : CkAction
