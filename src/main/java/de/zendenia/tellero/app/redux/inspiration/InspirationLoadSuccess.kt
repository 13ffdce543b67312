/*
 * Action dispatched with the mapped inspiration once the API call for its content type returns.
 */
package de.zendenia.tellero.app.redux.inspiration

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.inspiration.Inspiration

data class InspirationLoadSuccess(
    val contentType: InspirationState.ContentType,
    val inspiration: Inspiration,
) : CkAction
