/*
 * Action that asks InspirationMiddleware to load inspiration for one content type.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction

data class InspirationLoad(
    val contentType: InspirationState.ContentType,
    val withLastResult: Boolean = false,
) : CkAction
