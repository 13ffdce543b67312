/*
 * Flattens API tag groups into one immutable list of display entries, where each group contributes
 * a header entry with its icon and no tag ids, followed by one single-id entry per tag.
 */
@file:JvmName("SearchTagDisplayModelKt")

package de.zendenia.tellero.app.model.search.tags

import de.tellero.api.model.search.ApiSearchTag
import de.tellero.api.model.search.ApiSearchTagGroup
import de.tellero.api.model.search.ApiSearchTagGroups
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

fun ApiSearchTagGroups.map(): ImmutableList<SearchTagDisplayModel> =
    this.tagGroups.flatMapTo(mutableListOf(), ApiSearchTagGroup::flatMap)
        .toImmutableList()

internal fun ApiSearchTagGroup.flatMap(): List<SearchTagDisplayModel> =
        mutableListOf(map()).apply {
            addAll(tags.map { it.map(key) })
        }

internal fun ApiSearchTagGroup.map(): SearchTagDisplayModel =
         SearchTagDisplayModel(
            key,
            name,
            icon = icon
        )

/**
 * The key joins the group key and the tag id, so group "diet" with tag 32 gives "diet-32", and
 * equal tag ids in different groups get distinct keys.
 */
internal fun ApiSearchTag.map(parentKey: String): SearchTagDisplayModel =
        SearchTagDisplayModel(
            "$parentKey-$id",
            name,
            persistentSetOf(id.toInt())
        )
