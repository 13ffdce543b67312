package de.tellero.api.model.campaign

/**
 * Model containing campaign data.
 *
 * @property id The campaign id.
 * @property name The name of the campaign.
 * @property advertiserName The name of the advertiser.
 * @property advertiserUserId The user id of the advertiser user.
 * @property channels The channels to be used for the campaign, the key is the channel name.
 * @property recipes The recipes of the campaign.
 * @property isReweAllowed Whether the recipes of this campaign shall allow a rewe ad.
 * @property isBringAllowed Whether the recipes of this campaign shall allow a bring ad.
 * @property isOutbrainAllowed Whether the recipes of this campaign shall allow outbrain recommendations.
 * @property adserverKeyword Optional ad server keyword for the campaign.
 */
data class ApiCampaign(
    val id: String,
    val name: String,
    val advertiserName: String,
    val advertiserUserId: String,
    val channels: Map<String, ApiChannel>,
    val recipes: List<ApiRecipe>,
    val isReweAllowed: Boolean,
    val isBringAllowed: Boolean,
    val isOutbrainAllowed: Boolean,
    val adserverKeyword: String?,
) {
    /**
     * Every channel must carry all three ads, since none of them is nullable.
     */
    data class ApiChannel(
        val name: String,
        val logoAd: ApiAd,
        val recipeDetailAd: ApiAd,
        val userRecipeListAd: ApiAd,
    ) {
        /**
         * Both URLs are plain non-null strings, and no URL format is enforced here.
         */
        data class ApiAd(val targetUrl: String, val imageUrl: String)
    }

    /**
     * title may be null, while recipeId is always present.
     */
    data class ApiRecipe(val recipeId: String, val title: String?)
}
