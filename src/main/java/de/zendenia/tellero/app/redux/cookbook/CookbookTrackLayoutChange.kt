/*
 * A CkAction data value pairing a cookbook layout with a list name.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookTrackLayoutChange(
    val layout: CookbookLayout,
    val listName: String
) : CkAction
