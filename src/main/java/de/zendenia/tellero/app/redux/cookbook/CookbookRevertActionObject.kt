/*
 * CkAction wrapping one CookbookState.RevertActionObject in its revertObject field.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookRevertActionObject(val revertObject: CookbookState.RevertActionObject) : CkAction
