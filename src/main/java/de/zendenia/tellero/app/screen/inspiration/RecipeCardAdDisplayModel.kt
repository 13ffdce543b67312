/*
 * Pairs a card ad with display settings for the inspiration list and builds its rating.
 */
package de.zendenia.tellero.app.screen.inspiration

import de.zendenia.tellero.app.model.inspiration.Inspiration
import de.zendenia.tellero.app.model.rating.Rating
import de.zendenia.tellero.app.util.extensions.orZero

data class RecipeCardAdDisplayModel(
    val recipeCardAd: Inspiration.Ads.CardAd,
    val showRatingBar: Boolean,
    val imageUrl: String,
    val aspectRatio: Float = 0.8F,
    val campaignId: Int
) {
    /**
     * The ad's rating is converted to Double before orZero, then paired with numVotes.
     */
    fun rating() = Rating(
        recipeCardAd.rating?.toDouble().orZero(),
        recipeCardAd.numVotes,
    )
}
