package de.zendenia.tellero.app.model.search

import de.zendenia.R
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.service.ResourcesService

/**
 * These are ready-made searches. Each one filters by a single tag id or by a free-text query.
 */
object DefaultSearch {
    fun veggie(): Search = getSearchShortcut(tagId = 32)

    fun salad(): Search = getSearchShortcut(tagId = 15)

    fun lowCarb(): Search = getSearchShortcut(tagId = 9948)

    fun fast(): Search = getSearchShortcut(tagId = 49)

    fun spring(): Search = getSearchShortcut(tagId = 78)

    fun summer(): Search = getSearchShortcut(tagId = 27)

    fun autumn(): Search = getSearchShortcut(tagId = 99)

    fun winter(): Search = getSearchShortcut(tagId = 64)

    fun halloween(): Search = getSearchShortcut(tagId = 39)

    fun christmas(): Search = getSearchShortcut(tagId = 102)

    /**
     * This one uses a text query instead of a tag.
     */
    fun valentinesDay(): Search = getSearchShortcut(query = "Valentinstag")

    fun newYearsEveDay(): Search = getSearchShortcut(tagId = 87)

    /**
     * The AND/OR operators are passed unchanged inside the query string.
     */
    fun starWars(): Search = getSearchShortcut(query = "(star AND wars) OR yoda OR darth")

    fun easter(): Search = getSearchShortcut(tagId = 120)

    fun party(): Search = getSearchShortcut(tagId = 45)

    fun vegetable(): Search = getSearchShortcut(tagId = 18)

    fun baking(): Search = getSearchShortcut(tagId = 23)

    /**
     * Every shortcut sorts by relevance and requires a rating of at least 3.0. A null tagId gives
     * an empty tag set, never a set containing null.
     */
    private fun getSearchShortcut(query: String = "", tagId: Int? = null): Search =
        Search(
            filter = SearchFilter(
                query = query,
                orderBy = SearchFilter.OrderBy.Relevance,
                hasImage = true,
                tags = tagId?.let { setOf(it) } ?: emptySet(),
                minimumRating = 3.0
            )
        )

    /**
     * Sorted by publish date, with no rating or tag filter. keywordTriedAs holds the localized
     * button text.
     */
    fun new(resources: ResourcesService): Search =
        Search(
            descriptionText = resources.string(R.string.shortcut_latest_recipe_btn_text),
            filter = SearchFilter(
                orderBy = SearchFilter.OrderBy.PublishDate,
                hasImage = true
            )
        )
}
