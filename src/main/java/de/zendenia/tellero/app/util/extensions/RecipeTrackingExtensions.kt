/*
 * Maps recipes to Google Analytics ecommerce Product objects for tracking. The full variant fills
 * name, tracking id, list position and optional image, rating, video and campaign dimensions; the
 * short variant sends only id, position, campaign and the plus marker; the tile variant reads the
 * same values from a display model.
 */
package de.zendenia.tellero.app.util.extensions

import com.google.android.gms.analytics.ecommerce.Product

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.recipe.RecipeTileDisplayModel
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter

// Custom dimension 5 carries the campaign id of a promoted recipe.
fun RecipeBase.toProduct(campaignId: String? = null) = Product().apply {
    // The id combines the content type recipe with the recipe id via typeWith.
    setId(AnalyticsParameter.ContentType.typeWith("recipe", this@toProduct.id))

    // Only campaign recipes get the b2b category and a campaign id prefixed as recipe-campaign.
    if (campaignId != null) {
        setCategory("b2b")
        setCustomDimension(AnalyticsParameter.CustomDimension.Product.SalesCampaignId,
                AnalyticsParameter.ContentType.typeWith("recipe-campaign", campaignId))
    }
}

fun RecipeBase.toProduct(campaignId: String? = null, index: Int? = null) = Product().apply {
    setName(this@toProduct.title)
    setId(this@toProduct.trackingId)
    if (index != null) {
        // Positions are one-based: index 0 is reported as position 1.
        setPosition(index + 1)
    }
    if (campaignId != null) {
        setCustomDimension(AnalyticsParameter.CustomDimension.Product.SalesCampaignId, campaignId)
    }
    this@toProduct.previewImageId?.let { setCustomDimension(AnalyticsParameter.CustomDimension.Product.ImageId, it) }
    // Rating dimensions are set only when both the rating and its text are present.
    this@toProduct.rating?.let { it.numVotesText?.let { votes -> setCustomDimension(AnalyticsParameter.CustomDimension.Product.RatingCount, votes) } }
    this@toProduct.hasVideo?.let { setCustomDimension(AnalyticsParameter.CustomDimension.Product.HasVideo, it.toString()) }
    this@toProduct.rating?.let { it.ratingText?.let { raitingStars -> setCustomDimension(AnalyticsParameter.CustomDimension.Product.Rating, raitingStars) } }
    if (isPlus) {
        setCustomDimension(115, "plus-recipe")
    }
}

fun RecipeBase.toShortProduct(campaignId: String? = null, index: Int? = null) = Product().apply {
    setId(this@toShortProduct.trackingId)
    if (index != null) {
        setPosition(index + 1)
    }
    if (campaignId != null) {
        setCustomDimension(AnalyticsParameter.CustomDimension.Product.SalesCampaignId, campaignId)
    }
    if (isPlus) {
        setCustomDimension(115, "plus-recipe")
    }
}

fun RecipeTileDisplayModel.toProduct() = Product().apply {
    setId(recipeBase.trackingId)
    setName(recipeBase.title)
    // The index is zero-based here too, so the first tile becomes position 1.
    setPosition(index + 1)
    campaignTrackingId?.let { setCustomDimension(AnalyticsParameter.CustomDimension.Product.SalesCampaignId, it) }
    if (isPlus()) {
        setCustomDimension(AnalyticsParameter.CustomDimension.Product.PayedContentType, "plus-recipe")
    }
}
