/*
 * Holds one teaser entry of the grouped teaser lists; only imageUrlTemplate is declared nullable,
 * all other fields non-null.
 */
package de.tellero.api.model.teaser

data class ApiTeaser(
    val id: Int,
    val type: ApiTeaserType,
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
