/*
 * Holds the app-side inspiration feed: recipes, an optional campaign id and optional ad slots for
 * a logo, a brandbox and a card ad. Each slot carries its target URL and images, and missing API
 * data stays null in the nullable fields.
 */
package de.zendenia.tellero.app.model.inspiration

import de.zendenia.tellero.app.model.recipe.RecipeBase

data class Inspiration(
    val recipes: List<RecipeBase>,
    val campaignId: Int?,
    val ads: Ads?
) {
    data class Ads(
        val logoAd: LogoAd?,
        val brandboxAd: BrandboxAd?,
        val cardAd: CardAd?
    ) {
        data class LogoAd(
            val targetUrl: String?,
            val images: Image?
        )

        data class BrandboxAd(
            val targetUrl: String?,
            val images: BrandboxImage?
        ) {
            data class BrandboxImage(
                val portraitS: Format?,
                val landscapeS: Format?
            )
        }

        /**
         * Unlike the logo and brandbox ads, a card ad has a non-null type, target URL, images and
         * counts, and only title and rating may be absent.
         */
        data class CardAd(
            val type: Type,
            val targetUrl: String,
            val images: Image,
            val title: String?,
            val rating: Float?,
            val numVotes: Int,
            val difficulty: Int,
            val preparationTime: Int
        ) {
            enum class Type {
                TYPE_IMAGE,
                TYPE_RECIPE
            }
        }

        data class Format(val url: String)
        data class Image(val s: Format) {
            /**
             * Always the URL of the s format, since s is the only format an Image holds.
             */
            val url: String
                get() = s.url
        }
    }
}
