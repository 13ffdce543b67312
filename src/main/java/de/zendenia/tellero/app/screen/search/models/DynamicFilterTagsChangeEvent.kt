/*
 * Change event for one filter tag within a tag group; isActive defaults to false.
 */
package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.filter.FilterTag

data class DynamicFilterTagsChangeEvent(
    val filterTag: FilterTag,
    val isActive: Boolean = false,
    val filterTagGroupKey: String
) : IChangeEvent
