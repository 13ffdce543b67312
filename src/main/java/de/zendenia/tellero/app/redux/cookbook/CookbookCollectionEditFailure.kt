/*
 * Redux action that carries the Throwable from a failed cookbook collection edit.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookCollectionEditFailure(val throwable: Throwable) : CkAction
