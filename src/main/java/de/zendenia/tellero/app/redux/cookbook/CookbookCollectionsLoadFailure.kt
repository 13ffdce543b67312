package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

/**
 * Equality needs the same Throwable instance, because Throwable uses identity equals.
 */
data class CookbookCollectionsLoadFailure(
    val throwable: Throwable
) : CkAction
