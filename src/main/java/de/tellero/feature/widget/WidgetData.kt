/*
 * Models the three states a widget can hold (a loaded recipe with its display fields, loading, or
 * unavailable), all serializable so the sealed hierarchy can be encoded and decoded by subtype.
 */
package de.tellero.feature.widget

import androidx.annotation.DrawableRes
import kotlinx.serialization.Serializable

@Serializable
sealed class WidgetData {
    @Serializable
    data class Available(
        val promotedOn: String,
        private val recipeId: String,
        val recipeTitle: String,
        val filePath: String?,
        val time: String?,
        val difficulty: String?,
        private val rating: Double?,
        val ratingText: String?,
        val ratingNumVotes: String?,
        val deeplink: String,
        val formOfNutrition: Int = 1,
    ) : WidgetData() {

        /**
         * Adds an out-of-five suffix, so ratingText "4,3" becomes "4,3/5"; stays null when
         * ratingText is null.
         */
        val ratingOfText: String?
            get() = ratingText?.let { "$ratingText/5" }

        @get:DrawableRes
        val ratingIcon: Int
            get() = rating?.let {
                // Maps the rating to a star drawable: 4.2 gives filled, 2.0 half, 1.0 empty; a
                // null rating also gives empty.
                when {
                    it >= 4.0 -> R.drawable.ic_widget_star_rounded_filled
                    it >= 1.5 -> R.drawable.ic_widget_star_rounded_half
                    else -> R.drawable.ic_widget_star_rounded_empty
                }
            } ?: R.drawable.ic_widget_star_rounded_empty
    }

    @Serializable
    data object Loading : WidgetData()

    @Serializable
    data object Unavailable : WidgetData()
}
