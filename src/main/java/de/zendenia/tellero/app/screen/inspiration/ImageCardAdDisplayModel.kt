/*
 * Carries one card ad with its image URL, target URL, campaign id and an aspect ratio that
 * defaults to 0.8.
 */
package de.zendenia.tellero.app.screen.inspiration

import de.zendenia.tellero.app.model.inspiration.Inspiration

data class ImageCardAdDisplayModel(
    val imageCardAd: Inspiration.Ads.CardAd,
    val imageUrl: String,
    val targetUrl: String,
    val campaignId: Int,
    val aspectRatio: Float = 0.8f
)
