/*
 * Builds ready-made Search presets for shortcut buttons. Almost all presets go through
 * getSearchShortcut, which sorts by relevance, requires an image and sets a minimum rating of 3.0,
 * narrowing by either a single tag id or a free-text query. The exception is new, which sorts by
 * publish date, sets a localized description and passes no tag, query or rating. Each call builds
 * a new Search object.
 */
package de.zendenia.tellero.app.model.search

import de.zendenia.R
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.tags.SearchTags
import de.zendenia.tellero.app.service.ResourcesService

object DefaultSearch {
    fun veggie(): Search = getSearchShortcut(tagId = SearchTags.Vegetarisch)

    fun salad(): Search = getSearchShortcut(tagId = SearchTags.Salat)

    fun lowCarb(): Search = getSearchShortcut(tagId = SearchTags.LowCarb)

    fun fast(): Search = getSearchShortcut(tagId = SearchTags.Schnell)

    fun spring(): Search = getSearchShortcut(tagId = SearchTags.Fruehling)

    fun summer(): Search = getSearchShortcut(tagId = SearchTags.Sommer)

    fun autumn(): Search = getSearchShortcut(tagId = SearchTags.Herbst)

    fun winter(): Search = getSearchShortcut(tagId = SearchTags.Winter)

    fun halloween(): Search = getSearchShortcut(tagId = SearchTags.Halloween)

    fun christmas(): Search = getSearchShortcut(tagId = SearchTags.Weihnachten)

    /**
     * This preset and starWars filter by query text instead of a tag, so their tag set stays
     * empty.
     */
    fun valentinesDay(): Search = getSearchShortcut(query = "Valentinstag")

    fun newYearsEveDay(): Search = getSearchShortcut(tagId = SearchTags.Silvester)

    fun starWars(): Search = getSearchShortcut(query = "(star AND wars) OR yoda OR darth")

    fun easter(): Search = getSearchShortcut(tagId = SearchTags.Ostern)

    fun party(): Search = getSearchShortcut(tagId = SearchTags.Party)

    fun vegetable(): Search = getSearchShortcut(tagId = SearchTags.Gemuese)

    fun baking(): Search = getSearchShortcut(tagId = SearchTags.Backen)

    /**
     * A null tagId becomes an empty set rather than a set holding null; for example, salad() gives
     * query "" and tags {SearchTags.Salat}.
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
     * Needs ResourcesService to resolve the button text, so unlike the other presets it cannot be
     * built without arguments.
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
