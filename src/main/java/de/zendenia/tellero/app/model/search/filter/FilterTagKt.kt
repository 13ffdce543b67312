/*
 * Converts an ApiFilterTag into a FilterTag by copying all five fields one to one.
 */
@file:JvmName("FilterTagKt")

package de.zendenia.tellero.app.model.search.filter

import de.tellero.api.model.search.ApiFilterTag

fun ApiFilterTag.map() = FilterTag(
    id = id,
    name = name,
    count = count,
    isActive = isActive,
    isDisabled = isDisabled
)
