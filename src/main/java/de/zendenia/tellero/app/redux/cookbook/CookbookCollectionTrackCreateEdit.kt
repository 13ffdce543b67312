/*
 * Action holding an edit flag and an action string, compared by value.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookCollectionTrackCreateEdit(val isEdit: Boolean, val action: String) : CkAction
