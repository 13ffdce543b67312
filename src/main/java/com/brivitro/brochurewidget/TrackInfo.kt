// Stands in for the brochure widget SDK's tracking event info (TrackInfo, missing from the tree); kept beside the SDK code because it names the tree's EventType.
package com.brivitro.brochurewidget

import java.util.UUID

/** One tracked brochure event: the user, the brochure id, what happened and when. */
data class TrackInfo(
    val userUuid: UUID?,
    val objectId: Long?,
    val eventType: EventType,
    val createdAt: String?,
)
