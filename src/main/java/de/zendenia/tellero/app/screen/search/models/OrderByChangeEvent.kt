package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.filter.SearchFilter

/**
 * Event for order by change.
 */
data class OrderByChangeEvent(
    val orderBy: SearchFilter.OrderBy
) : IChangeEvent
