/*
 * Bundles three lists of model-layer teasers into one value with data-class equality and copy.
 */
package de.zendenia.tellero.app.redux.teaser

/**
 * Model Teaser is written fully qualified because this class has the same simple name.
 */
data class Teaser(
    val mainSlider: List<de.zendenia.tellero.app.model.teaser.Teaser>,
    val tipsAndTrends: List<de.zendenia.tellero.app.model.teaser.Teaser>,
    val promo: List<de.zendenia.tellero.app.model.teaser.Teaser>
)
