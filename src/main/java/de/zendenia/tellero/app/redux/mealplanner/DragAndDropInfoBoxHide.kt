package de.zendenia.tellero.app.redux.mealplanner

import de.tellero.foundation.redux.CkAction

/**
 * [CkAction] that marks the drag and drop info box as hidden for the user.
 */
class DragAndDropInfoBoxHide : CkAction
