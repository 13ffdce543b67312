/*
 * Bundles the user actions that the loaded recipe detail content can trigger into one value
 * holding only callbacks. A caller supplies the handlers once, and the composables call them with
 * the recipe id, the plus or private flags, or other data they hold. Each handler decides which
 * navigation, dialog or sheet follows.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.runtime.Immutable
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo

@Suppress("LongParameterList")
@Immutable
data class RdsLoadedContentActions(
    val onShowRecipeNoteEditDialog: (recipeId: String, isInCookbook: Boolean, isPlus: Boolean, isPrivate: Boolean) -> Unit,
    val onInteractWithCookbook: () -> Unit,
    val onManageRecipe: (recipeId: String, isPlus: Boolean, isPrivate: Boolean) -> Unit,
    val onAddToMealPlanner: () -> Unit,
    val onOpenUrl: (url: String) -> Unit,
    val onOpenCookView: (recipeId: String) -> Unit,
    val onOpenPlusLandingPage: () -> Unit,
    val onOpenAllComments: (recipeId: String) -> Unit,
    val onClickAddFirstComment: () -> Unit,
    val openImageGallery: (recipeId: String, isPlus: Boolean) -> Unit,
    val onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    val onBrandBoxClick: (Campaign, RecipeBase, User?) -> Unit,
    val onRateRecipe: (recipeId: String, isPlus: Boolean) -> Unit,
    val onOpenShop: () -> Unit,
    val onOpenVideoPlayer: (VideoPlayerMetaData) -> Unit,
    val onHowToVideoClick: (VideoPlayerMetaData, title: String, index: Int) -> Unit,
    val onShowMigrateRecipeBottomSheet: (Float) -> Unit,
    val onEditRecipe: (recipeId: String, hasRecipeDraft: Boolean) -> Unit,
    val onOpenShortVideos: (ShortVideo) -> Unit,
)
