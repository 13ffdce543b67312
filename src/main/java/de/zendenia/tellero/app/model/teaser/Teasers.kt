/*
 * Converts the API teaser response into the app's teaser model. ApiTeasers.map takes each of the
 * three sections and passes every ApiTeaser through ApiTeaser.map. That function copies fields one
 * to one and converts the type through ApiTeaserType.map.
 */
package de.zendenia.tellero.app.model.teaser

import de.tellero.api.model.teaser.ApiTeaser
import de.tellero.api.model.teaser.ApiTeaserType
import de.tellero.api.model.teaser.ApiTeasers

data class Teasers(
        val mainSlider: List<Teaser>?,
        val tipsAndTrends: List<Teaser>?,
        val promo: List<Teaser>?
)

fun ApiTeasers.map(): Teasers {
    /**
     * A missing section stays null rather than becoming an empty list, so callers can tell an
     * absent section from an empty one.
     */
    return Teasers(
            mainSlider = mainSlider?.map(ApiTeaser::map),
            tipsAndTrends = tipsAndTrends?.map(ApiTeaser::map),
            promo = promo?.map(ApiTeaser::map)
    )
}

fun ApiTeaser.map(): Teaser {
    return Teaser(
            id = id,
            type = type.map(),
            url = url,
            linkText = linkText,
            image = image,
            imageUrlTemplate = imageUrlTemplate,
            shortTitle = shortTitle,
            title = title,
            text = text,
            isAd = isAd,
            customerName = customerName,
            campaignType = campaignType,
            campaignId = campaignId,
            isOutlink = isOutlink
    )
}

fun ApiTeaserType.map(): TeaserType {
    // The when has no else branch, so a new ApiTeaserType case stops this from compiling until it
    // gets a mapping.
    return when (this) {
        ApiTeaserType.Article -> TeaserType.Article
        ApiTeaserType.Freeform -> TeaserType.Freeform
        ApiTeaserType.Recipe -> TeaserType.Recipe
    }
}
