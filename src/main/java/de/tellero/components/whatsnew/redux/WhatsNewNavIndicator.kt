/*
 * Nav-indicator actions, where Cookbook.Hide clears shouldShowCookbookNavIndicatorV1 and triggers
 * a save.
 */
package de.tellero.components.whatsnew.redux

import de.tellero.foundation.redux.CkAction

sealed class WhatsNewNavIndicator : CkAction {
    object Cookbook {
        data object Hide : WhatsNewNavIndicator()
    }
}
