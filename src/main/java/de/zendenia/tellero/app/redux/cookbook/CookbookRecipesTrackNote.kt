/*
 * A CkAction data value pairing an edit flag with an action string.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookRecipesTrackNote(
    val isEdit: Boolean,
    val action: String
) : CkAction
