package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesDestination
import de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewDestination
import de.zendenia.tellero.app.screen.recipedetail.RandomRecipeDetailDestination
import de.zendenia.tellero.app.screen.recipedetail.RecipeDetailDestination
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewDestination
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddDestination
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddDiscardDialogDestination
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsDestination
import de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogDestination
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryDestination
import de.zendenia.tellero.app.screen.recipeimage.image.ImageDetailDestination
import de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailDestination
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogDestination

/**
 * Single shared instances of the recipe destinations, so graph setup and callers such as
 * openRecipeDetail navigate through the same objects.
 */
object RecipeNavigation {

    /**
     * recipeDetail, randomRecipeDetail and partnerCampaignRecipesDestination are the only
     * destinations here built with a deeplink pattern from Deeplinks; the others take no
     * constructor arguments.
     */
    val recipeDetail = RecipeDetailDestination(
        deeplinkPattern = Deeplinks.RECIPE_LINK,
    )

    val randomRecipeDetail = RandomRecipeDetailDestination(
        deeplinkPattern = Deeplinks.RANDOM_RECIPE_LINK,
    )

    val recipePrintPreview = RecipePrintPreviewDestination()

    val recipeCookView = RecipeCookViewDestination()

    val recipeComments = RecipeCommentsDestination()

    val newRecipeComment = RecipeCommentsAddDestination()

    val newRecipeCommentDiscardDialog = RecipeCommentsAddDiscardDialogDestination()

    val imageGallery = ImageGalleryDestination()

    val imageDetail = ImageDetailDestination()

    val latestImageDetail = LatestImageDetailDestination()

    val partnerCampaignRecipesDestination = PartnerCampaignRecipesDestination(
        deeplinkPattern = Deeplinks.PARTNER_CAMPAIGN_LINK,
    )

    val recipeRatingDialog = RecipeRatingDialogDestination()

    val recipeNoteDialog = RecipeNoteDialogDestination()

}
