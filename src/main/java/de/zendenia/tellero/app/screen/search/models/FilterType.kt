/*
 * Models each search filter as one subtype of a sealed hierarchy, so every filter carries both a
 * tracking string and a display label for the active-filter summary. Each subtype computes
 * trackingValue once at construction from its single nullable field. getFormattedActiveFilters
 * must be called from a composable because some subtypes resolve string resources. A null field
 * yields null from both members, except in PlusFilter.
 */
package de.zendenia.tellero.app.screen.search.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.zendenia.R
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList

sealed class FilterType {

    abstract val trackingValue: String?

    @Composable
    abstract fun getFormattedActiveFilters(): String?

    data class PlusFilter(val isActive: Boolean = false) : FilterType() {

        // Always "true" or "false", and the label below matches it, so unlike the other subtypes
        // PlusFilter never reports null, even when inactive.
        override val trackingValue: String? = isActive.toString()

        @Composable
        override fun getFormattedActiveFilters(): String = isActive.toString()

    }

    data class OrderBy(val filteredOrderBy: SearchFilter.OrderBy? = null) : FilterType() {

        override val trackingValue: String? = filteredOrderBy?.toString()

        /**
         * DEFAULT and null both give null, so only a non-default order produces a label from its
         * description resource.
         */
        @Composable
        override fun getFormattedActiveFilters(): String? = filteredOrderBy
            .takeIf { it != SearchFilter.OrderBy.DEFAULT }
            ?.let { stringResource(id = it.description) }
    }

    data class MinRating(val filteredRating: Double? = null) : FilterType() {
        override val trackingValue: String? = filteredRating?.toString()

        @Composable
        override fun getFormattedActiveFilters(): String? =
            filteredRating?.let { rating ->
                val formattedRating = if (rating == 4.5) {
                    // German symbols render 4.5 as "4,5"; only this exact value keeps a decimal.
                    DecimalFormat("#.#", DecimalFormatSymbols(Locale.GERMAN)).format(rating)
                } else {
                    // Any other rating is rounded to a whole number, for example 3.7 becomes "4".
                    rating.roundToInt().toString()
                }
                stringResource(id = R.string.search_filter_group_min_rating, formattedRating)
            }
    }

    data class MaxPreparationTime(val filteredTime: Int? = null) : FilterType() {

        override val trackingValue: String? = filteredTime?.toString()

        @Composable
        override fun getFormattedActiveFilters(): String? =
            filteredTime?.let {
                stringResource(
                    id = R.string.search_filter_group_max_preparation_time,
                    filteredTime
                )
            }

    }

    data class RequiredIngredients(
        val filteredIngredients: ImmutableList<String>? = null
    ) :
        FilterType() {

        /**
         * For ["a","b"] tracking gets "a_b" and the label "a, b"; an empty list gives an empty
         * string, not null.
         */
        override val trackingValue: String? = filteredIngredients?.joinToString(TRACKING_VALUE_SEPARATOR)

        @Composable
        override fun getFormattedActiveFilters(): String? =
            filteredIngredients?.joinToString(ACTIVE_FILTERS_SEPARATOR)
    }

    data class ExcludedIngredients(
        val filteredIngredients: ImmutableList<String>? = null
    ) :
        FilterType() {

        override val trackingValue: String? = filteredIngredients?.joinToString(TRACKING_VALUE_SEPARATOR)

        @Composable
        override fun getFormattedActiveFilters(): String? =
            filteredIngredients?.joinToString(ACTIVE_FILTERS_SEPARATOR)
    }

    data class DynamicFilterTags(
        val filteredTags: ImmutableList<String>? = null
    ) :
        FilterType() {

        override val trackingValue: String? = filteredTags?.joinToString(TRACKING_VALUE_SEPARATOR)

        @Composable
        override fun getFormattedActiveFilters(): String? =
            filteredTags?.joinToString(ACTIVE_FILTERS_SEPARATOR)
    }

    /**
     * Shared by the three list-based subtypes: one separator joins tracking values, the other
     * joins display labels.
     */
    companion object {
        const val ACTIVE_FILTERS_SEPARATOR = ", "
        const val TRACKING_VALUE_SEPARATOR = "_"
    }
}
