/*
 * Action dispatched when loading inspiration for a content type throws.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction

data class InspirationLoadFailure(
    val contentType: InspirationState.ContentType,
    val throwable: Throwable,
) : CkAction
