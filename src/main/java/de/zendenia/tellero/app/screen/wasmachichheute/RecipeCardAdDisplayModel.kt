/*
 * Recipe card ad data: the ad, rating display settings, image URL and a callback that onUrlOpen
 * invokes.
 */
package de.zendenia.tellero.app.screen.wasmachichheute

import android.graphics.drawable.Drawable
import de.tellero.api.model.inspiration.CardAd

data class RecipeCardAdDisplayModel(
    val recipeCardAd: CardAd.Recipe,
    val showRatingBar: Boolean,
    val ratingLayout: Drawable,
    val imageUrl: String,
    val urlOpen: () -> Unit) {

    fun onUrlOpen() {
        urlOpen.invoke()
    }
}
