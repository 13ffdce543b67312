package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

/**
 * [CkAction] that marks the user has seen the drag and drop info box.
 */
class DragAndDropInfoBoxSeen : CkAction
