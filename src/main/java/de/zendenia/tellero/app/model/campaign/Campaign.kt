/*
 * Serializable campaign model that holds the advertiser's identity, a map of named channels (each
 * with three image ads), the linked recipes, partner permission flags and an optional keyword. The
 * app channel is found by a fixed key, and hasAppChannel checks whether that channel's recipe
 * detail image is usable.
 */
package de.zendenia.tellero.app.model.campaign

import kotlinx.serialization.Serializable

@Serializable
data class Campaign(

    val id: String,

    val name: String,

    val advertiserName: String,

    val advertiserUserId: String,

    val channels: Map<String, Channel>,

    val recipes: List<Recipe>,

    val isReweAllowed: Boolean = true,

    val isBringAllowed: Boolean = true,

    val isOutbrainAllowed: Boolean = false,

    val adserverKeyword: String? = null,

) {

    companion object {

        const val CHANNEL_KEY_APP = "app"

        /**
         * Placeholder image value that hasAppChannel treats as if no image were set.
         */
        const val DEFAULT_EMPTY_IMAGE_URL = "https://img.cdn.example"
    }

    val appChannel: Channel?
        get() = channels.getOrDefault(CHANNEL_KEY_APP, null)

    /**
     * True when the app channel carries a recipe detail ad whose image URL is set and not the placeholder.
     */
    fun hasAppChannel(): Boolean {
        val isAppChannelPresent = channels.containsKey(CHANNEL_KEY_APP)
        if (isAppChannelPresent) {
            // If imageUrl equals the placeholder, takeUnless yields null, so isNullOrEmpty is true
            // and the result is false; a non-empty real URL gives true.
            return appChannel?.recipeDetailAd?.imageUrl.takeUnless { it.isNullOrEmpty() || it == DEFAULT_EMPTY_IMAGE_URL }.isNullOrEmpty().not()
        }
        return false
    }

    @Serializable
    data class Channel(
        val name: String,
        val logoAd: Ad,
        val recipeDetailAd: Ad,
        val userRecipeListAd: Ad,
    ) {

        @Serializable
        data class Ad(
            val targetUrl: String,
            val imageUrl: String,
        )
    }

    @Serializable
    data class Recipe(
        val recipeId: String,
        val title: String?,
    )
}
