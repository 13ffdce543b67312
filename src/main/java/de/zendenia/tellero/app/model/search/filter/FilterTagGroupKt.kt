/*
 * Converts an ApiFilterTagGroup into a FilterTagGroup by copying each field and mapping each
 * nested tag with ApiFilterTag.map, so the tag order stays the same.
 */
@file:JvmName("FilterTagGroupKt")

package de.zendenia.tellero.app.model.search.filter

import de.tellero.api.model.search.ApiFilterTag
import de.tellero.api.model.search.ApiFilterTagGroup

fun ApiFilterTagGroup.map() = FilterTagGroup(
    key = key,
    name = name,
    icon = icon,
    isActive = isActive,
    isDisabled = isDisabled,
    tags = tags.map(ApiFilterTag::map)
)
