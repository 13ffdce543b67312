/*
 * Holds the imprint load status, which starts as Init before any load action arrives.
 */
package de.tellero.feature.cms.redux

import de.tellero.feature.cms.model.CmsContent
import de.tellero.foundation.data.async.AsyncResult

data class CmsState(
    val imprintContent: AsyncResult<CmsContent> = AsyncResult.Init()
)
