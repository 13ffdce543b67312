/*
 * Immutable CkAction data class pairing a sort direction string with a list name.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookTrackSortChange(val sortDirection: String, val listName: String) : CkAction
