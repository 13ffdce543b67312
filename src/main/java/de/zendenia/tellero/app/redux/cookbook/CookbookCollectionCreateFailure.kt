/*
 * Action wrapping only a throwable, without the collection it concerns.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookCollectionCreateFailure(val throwable: Throwable) : CkAction
