/*
 * Renders the loaded recipe detail as RdsLoadedContent inside an animated visibility scope. The
 * view state supplies the sections shown before and after the Outbrain widget, the paywall flag
 * and the widget data. The scroll state and horizontal padding pass through untouched. Every
 * constructor callback is mapped one to one onto a field of a single RdsLoadedContentActions
 * bundle, so the content receives one actions object instead of separate lambdas.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import de.tellero.component.ad.outbrain.OutbrainWidgetData
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel

/**
 * Built per screen state: the view state is fixed for an instance, so new recipe data needs a new
 * instance rather than a mutation.
 */
internal class RdsMainContentLoadedContent(
    private val lazyListState: LazyListState,
    private val viewState: AbstractRecipeDetailViewModel.ViewState,
    private val horizontalScreenPadding: Dp,
    private val onShowRecipeNoteEditDialog: ShowRecipeNoteEditDialog,
    private val onInteractWithCookbookButton: () -> Unit,
    private val onManageRecipe: ManageRecipeCallback,
    private val onAddToMealPlanner: () -> Unit,
    private val onOpenUrl: (String) -> Unit,
    private val onOpenCookView: (Int) -> Unit,
    private val onOpenPlusLandingPage: () -> Unit,
    private val onOpenAllComments: (Int) -> Unit,
    private val onClickAddFirstComment: () -> Unit,
    private val openImageGallery: OpenImageGallery,
    private val onOpenAuthor: (Int) -> Unit,
    private val onBrandBoxClick: (String?, String?, String?) -> Unit,
    private val onRateRecipe: RateRecipeActionCallback,
    private val onOpenShop: () -> Unit,
    private val onOpenVideoPlayer: (String) -> Unit,
    private val onHowToVideoClick: (String, Int, Int) -> Unit,
    private val onShowMigrateRecipeBottomSheet: (Int) -> Unit,
    private val onEditRecipe: EditRecipeCallback,
    private val onOpenShortVideos: OpenShortVideosCallback,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Each view state field is read directly at composition, so this call always reflects the
        // view state the instance was created with.
        RdsLoadedContent(
            lazyListState = lazyListState,
            sectionsBeforeOutbrain = viewState.sectionsBeforeOutbrain,
            sectionsAfterOutbrain = viewState.sectionsAfterOutbrain,
            isPaywallActive = viewState.isPaywallActive,
            outbrainWidgetData = viewState.outbrainWidgetData,
            horizontalScreenPadding = horizontalScreenPadding,
            actions = remember {
                // Created inside remember with no keys, so the same actions object is handed to
                // RdsLoadedContent on every recomposition of this slot. Several fields are renamed
                // on the way: onHowToVideoClick becomes startVideo, onBrandBoxClick becomes
                // brandBoxClicked, and onShowRecipeNoteEditDialog becomes
                // showRecipeNoteBottomSheet.
                RdsLoadedContentActions(
                    showRecipeNoteBottomSheet = onShowRecipeNoteEditDialog,
                    interactWithCookbookButton = onInteractWithCookbookButton,
                    manageRecipe = onManageRecipe,
                    addToMealPlanner = onAddToMealPlanner,
                    openUrl = onOpenUrl,
                    openCookView = onOpenCookView,
                    openPlusLandingPage = onOpenPlusLandingPage,
                    openAllComments = onOpenAllComments,
                    clickAddFirstComment = onClickAddFirstComment,
                    openImageGallery = openImageGallery,
                    openAuthor = onOpenAuthor,
                    brandBoxClicked = onBrandBoxClick,
                    rateRecipe = onRateRecipe,
                    openShop = onOpenShop,
                    openVideoPlayer = onOpenVideoPlayer,
                    startVideo = onHowToVideoClick,
                    showMigrateRecipeBottomSheet = onShowMigrateRecipeBottomSheet,
                    editRecipe = onEditRecipe,
                    openShortVideos = onOpenShortVideos,
                )
            },
        )
    }
}
