/*
 * Action for opening a Uri. By default it has no origin and browserOnly is true.
 */
package de.zendenia.tellero.app.redux.navigation

import android.net.Uri

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

open class UrlOpen(val uri: Uri, val origin: Origin? = null, val browserOnly: Boolean = true) :
    CkAction
