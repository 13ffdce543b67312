package de.tellero.feature.cms.redux

import de.tellero.foundation.data.async.AsyncResult

/**
 * The imprint stays in Init until the first load action arrives.
 */
internal data class CmsState(
    val imprintContent: AsyncResult = AsyncResult.Init()
)
