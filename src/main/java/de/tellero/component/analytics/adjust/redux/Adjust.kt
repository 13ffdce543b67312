/*
 * Groups the store actions that drive Adjust analytics: startup with consent grants keyed by
 * string, disabling, app pause and resume, and opening a link with its context.
 */
package de.tellero.component.analytics.adjust.redux

import android.content.Context
import android.net.Uri
import de.tellero.foundation.redux.CkAction
import de.tellero.component.analytics.adjust.data.AdjustConsentGrants

object Adjust {
    data class AppWillOpenUrl(
        val uri: Uri?,
        val context: Context,
    ) : CkAction

    data object Disable : CkAction

    data class Init(
        val grants: Map<String, AdjustConsentGrants>,
    ) : CkAction

    data object OnPause : CkAction

    data object OnResume : CkAction
}
