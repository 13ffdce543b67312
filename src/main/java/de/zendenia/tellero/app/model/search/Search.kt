/*
 * Holds one search, made of free text, a SearchFilter and Algolia click-analytics settings, as a
 * Parcelable value, and turns it into a flat map of string query parameters.
 * fillAlgoliaAnalyticsProperties returns a copy carrying the fixed platform tags plus
 * caller-supplied tags, and asMap then reads both the filter and these analytics fields.
 */
package de.zendenia.tellero.app.model.search

import android.os.Parcelable
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.parcelize.Parcelize

@Parcelize
data class Search(
    val descriptionText: String = "",
    val filter: SearchFilter = SearchFilter(),
    val enableClickAnalytics: Boolean = ENABLE_CLICK_ANALYTICS_DEFAULT,
    val analyticsTags: Set<String> = emptySet()
) : Parcelable {

    /**
     * Replaces any existing tags instead of adding to them, and resets click analytics to false
     * unless asked otherwise. Because it is a set, equal analyticsTag and userStatus leave four
     * tags, not five.
     */
    fun fillAlgoliaAnalyticsProperties(
        analyticsTag: String,
        userStatus: String,
        isEnableClickAnalytics: Boolean = false
    ) = copy(
        enableClickAnalytics = isEnableClickAnalytics,
        analyticsTags = persistentSetOf(
            ALGOLIA_ANALYTICS_TAG_MOBILE,
            ALGOLIA_ANALYTICS_TAG_APP,
            ALGOLIA_ANALYTICS_TAG_ANDROID,
            analyticsTag,
            userStatus
        )
    )

    /**
     * Booleans become "1" or "0" and collections are comma-joined, so tags 3 and 7 give "3,7".
     * Empty collections or a blank query become blank strings and are dropped at the end, while
     * "0" values stay.
     */
    fun asMap(): Map<String, String> = mutableMapOf(
        "query" to filter.query,
        "orderBy" to filter.orderBy.value.toString(),
        "hasImage" to filter.hasImage.toQueryParam(),
        "maximumTime" to filter.maximumTime.toString(),
        "minimumRating" to filter.minimumRating.toString(),
        "tags" to filter.tags.joinToString(",") { it.toString() },
        "enableClickAnalytics" to enableClickAnalytics.toString(),
        "analyticsTags" to analyticsTags.distinct().joinToString(","),
        "optionalIngredients" to filter.optionalIngredients.joinToString(","),
        "requiredIngredients" to filter.requiredIngredients.joinToString(","),
        "excludedIngredients" to filter.excludedIngredients.joinToString(","),
        "requireAllTags" to filter.requireAllTags.toQueryParam()
    )
        .apply {
            // A null isPlus value omits the key rather than sending "0"; a null userId is likewise
            // left out.
            filter.isPlus.value?.let { put("isPlus", it.toQueryParam()) }
            filter.userId?.let { put("userId", it) }
        }
        // remove all filters that are not set
        .filterValues { it.isNotBlank() }

    private fun Boolean.toQueryParam() = if (this) "1" else "0"

    companion object {
        const val ENABLE_CLICK_ANALYTICS_DEFAULT = false

        private const val ALGOLIA_ANALYTICS_TAG_MOBILE = "mobile"
        private const val ALGOLIA_ANALYTICS_TAG_APP = "app"
        private const val ALGOLIA_ANALYTICS_TAG_ANDROID = "Android"

        /**
         * Public tags that callers pass as analyticsTag to mark where a search started.
         */
        const val ALGOLIA_ANALYTICS_TAG_RECIPE_SEARCH = "recipe_search"
        const val ALGOLIA_ANALYTICS_TAG_INGREDIENT_SEARCH = "ingredient_search"
        const val ALGOLIA_ANALYTICS_TAG_FILTER = "filter_search"
        const val ALGOLIA_ANALYTICS_TAG_NEW_RECIPES_TEASER = "teaser_new_recipes"
        const val ALGOLIA_ANALYTICS_TAG_TOP_RECIPES_TEASER = "teaser_top_recipes"
        const val ALGOLIA_ANALYTICS_TAG_RANDOM_RECIPE = "random_recipe"
    }
}
