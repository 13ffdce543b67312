/*
 * Holds one teaser's display text, link, image and campaign details in the app's own model, filled
 * field by field from the API teaser.
 */
package de.zendenia.tellero.app.model.teaser

/**
 * imageUrlTemplate is the only nullable field, so every other value must be present to build a
 * teaser.
 */
data class Teaser(
        val id: Int,
        val type: TeaserType,
        val url: String,
        val linkText: String,
        val image: String,
        val imageUrlTemplate: String?,
        val shortTitle: String,
        val title: String,
        val text: String,
        val isAd: Boolean,
        val customerName: String,
        val campaignType: String,
        val campaignId: String,
        val isOutlink: Boolean
)
