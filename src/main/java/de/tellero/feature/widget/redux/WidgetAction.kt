/*
 * Store actions for pinning the widget and forcing its refresh.
 */
package de.tellero.feature.widget.redux

import de.tellero.foundation.redux.CkAction

object WidgetAction {
    data object ForceUpdate: CkAction

    data object OnAlreadyPinned: CkAction

    data object OnPinned: CkAction
}
