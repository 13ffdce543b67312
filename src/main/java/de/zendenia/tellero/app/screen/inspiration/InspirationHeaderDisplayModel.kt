/*
 * Header branding data, where the logo, brandbox image and target URL may each be null.
 */
package de.zendenia.tellero.app.screen.inspiration

data class InspirationHeaderDisplayModel(
    val logoImageUrl: String?,
    val brandboxImageUrl: String?,
    val targetUrl: String?,
    val campaignId: Int
)
