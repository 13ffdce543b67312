package de.tellero.component.navigation.redux

import android.net.Uri
import de.tellero.foundation.redux.CkAction

/**
 * Redux action to trigger a [UrlOpen] to a view which will handle that action. Flag browserOnly is indicating if only
 * a external browser is allowed to open that action.
 */
data class UrlOpen(
    val uri: Uri,
    val browserOnly: Boolean = true,
    val useChromeCustomTab: Boolean = false
) : CkAction
