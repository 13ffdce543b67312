/*
 * Holds the data a recipe detail screen shows and derives display rules from it; ads and
 * interstitials are both suppressed for active campaign and plus recipes, and interstitials also
 * for private ones.
 */
package de.zendenia.tellero.app.model.recipe

import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.comment.RecipeComment
import de.zendenia.tellero.app.model.recipe.image.RecipeImage

data class RecipeScreenV4(
    val recipe: Recipe,
    val campaign: Campaign?,
    val howToVideos: List<HowToVideo>,
    val recipeImages: List<RecipeImage>,
    val topComments: List<RecipeComment>,
    val similarRecipes: List<RecipeBase>,
    val commentsCount: Int?,
    val shortVideos: List<ShortVideo>?,
) {
    fun isActiveCampaignRecipe(): Boolean {
        // A null campaign makes the comparison null rather than true, so a partner recipe without
        // a campaign does not count.
        return (recipe.isPartnerRecipe && campaign?.hasAppChannel() == true)
    }

    fun commentsCount(): Int {
        return commentsCount ?: 0
    }

    fun shouldShowAds(isAdFree: Boolean): Boolean {
        return !isAdFree && !isActiveCampaignRecipe() && !recipe.isPlus
    }

    fun blockInterstitial(): Boolean {
        return isActiveCampaignRecipe() || recipe.isPlus || recipe.isPrivateRecipe
    }
}
