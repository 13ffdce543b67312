package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.runtime.Immutable

@Suppress("LongParameterList")
@Immutable
data class RdsLoadedContentActions(
    val onShowRecipeNoteEditDialog: (
        RecipeInfo,
        String?,
        List<CkItem>,
        List<Rating?>?,
    ) -> Unit,
    val onInteractWithCookbook: () -> Unit,
    val onManageRecipe: (RecipeAuthor, String, List<CkItem>?) -> Unit,
    val onAddToMealPlanner: () -> Unit,
    val onOpenUrl: (url: String) -> Unit,
    val onOpenCookView: (ScreenProps.RecipeCook) -> Unit,
    val onOpenPlusLandingPage: () -> Unit,
    val onOpenAllComments: (ScreenProps.Comments) -> Unit,
    val onClickAddFirstComment: () -> Unit,
    val openImageGallery: (startIndex: Int, images: List<RecipeImage>) -> Unit,
    val onOpenAuthor: (screenProps: ScreenProps.Author) -> Unit,
    val onBrandBoxClick: (
        url: String,
        authorId: String?,
        authorName: String?,
    ) -> Unit,
    val onRateRecipe: (RatingDialogArgs, Double?) -> Unit,
    val onOpenShop: () -> Unit,
    val onOpenVideoPlayer: (RecipeVideo) -> Unit,
    val onHowToVideoClick: (
        videoType: RecipeVideoType,
        url: String,
        toCookView: () -> Unit,
    ) -> Unit,
    val onShowMigrateRecipeBottomSheet: (String) -> Unit,
    val onEditRecipe: (String, CkRecipeId) -> Unit,
    val onOpenShortVideos: (String) -> Unit,
)
