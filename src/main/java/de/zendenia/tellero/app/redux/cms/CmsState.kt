/*
 * Holds the imprint load result, which starts in Init before any load.
 */
package de.zendenia.tellero.app.redux.cms

import de.zendenia.tellero.app.model.cms.CmsContent
import de.tellero.foundation.data.async.AsyncResult

data class CmsState(
    val imprint: AsyncResult<CmsContent> = AsyncResult.Init()
)
