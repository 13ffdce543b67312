/*
 * Renders the loaded recipe detail page as an object that can be passed wherever a composable with
 * an AnimatedVisibilityScope receiver is expected. The constructor takes the screen's ViewState,
 * the shared LazyListState, the padding and one callback per user action. On invoke, the content
 * fields are read from that ViewState and the callbacks are bundled into a single
 * RdsLoadedContentActions, and both go to RdsLoadedContent. Each invoke reads the ViewState the
 * instance was built with, so newer state reaches the screen only through a new instance.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel.ViewState

/**
 * When the loading process is finished, show the actual content of the recipe detail page
 *
 */
class RdsMainContentLoaded(
  private val lazyListState: LazyListState,
  private val viewState: ViewState,
  private val horizontalScreenPadding: Dp,

  private val onShowRecipeNoteEditDialog: (
    id: String,
    isPlus: Boolean,
    title: String,
    isDeleted: Boolean
  ) -> Unit,
  private val onInteractWithCookbookButton: () -> Unit,
  private val onManageRecipe: (
    recipeId: String,
    isSubRecipe: Boolean,
    isGuestRecipe: Boolean,
  ) -> Unit,
  private val onAddToMealPlanner: () -> Unit,
  private val onOpenUrl: (url: String) -> Unit,
  private val onOpenCookView: (recipeId: String) -> Unit,
  private val onOpenPlusLandingPage: () -> Unit,
  private val onOpenAllComments: (recipeId: String, isSubRecipe: Boolean) -> Unit,
  private val onClickAddFirstComment: () -> Unit,
  private val openImageGallery: (id: String, galleryOffset: Int) -> Unit,

  private val onOpenAuthor: (recipeId: String) -> Unit,
  private val onBrandBoxClick: (
    brandId: String,
    linkText: String,
    linkUrl: String?
  ) -> Unit,
  private val onRateRecipe: (
    id: String,
    isSubRecipe: Boolean
  ) -> Unit,
  private val onOpenShop: () -> Unit,
  private val onOpenVideoPlayer: (
    videoId: String,
    title: String
  ) -> Unit,
  private val onHowToVideoClick: (
    videoId: String,
    posterUrl: String,
    title: String
  ) -> Unit,
  private val onOpenSnackiesDialog: (
    id: String,
    link: String,
    title: String
  ) -> Unit,
  private val onTrackSnackiesImpression: (
    id: String,
    title: String
  ) -> Unit,
) : @Composable AnimatedVisibilityScope.() -> Unit {

  @Composable
  override fun invoke(p1: AnimatedVisibilityScope) {

    // state for content
    val sectionsBeforeOutbrain = viewState.sectionsBeforeOutbrain
    val sectionsAfterOutbrain = viewState.sectionsAfterOutbrain
    val isPaywallActive = viewState.isPaywallActive
    val outbrainWidgetData = viewState.outbrainWidgetData

    // remember has no keys, so the actions bundle built in the first composition is kept through
    // recompositions. Callbacks from a later instance reach it only after this call leaves the
    // composition and enters it again.
    val rdsLoadedContentActions = remember {
      // The arguments are positional, so their order must match the RdsLoadedContentActions
      // constructor. Swapping two lambdas of the same type, such as onOpenCookView and
      // onOpenAuthor, would still compile but would route clicks to the wrong handler.
      RdsLoadedContentActions(
        onShowRecipeNoteEditDialog,
        onInteractWithCookbookButton,
        onManageRecipe,
        onAddToMealPlanner,
        onOpenUrl,
        onOpenCookView,
        onOpenPlusLandingPage,
        onOpenAllComments,
        onClickAddFirstComment,
        openImageGallery,
        onOpenAuthor,
        onBrandBoxClick,
        onRateRecipe,
        onOpenShop,
        onOpenVideoPlayer,
        onHowToVideoClick,
        onOpenSnackiesDialog,
        onTrackSnackiesImpression
      )
    }

    RdsLoadedContent(
      lazyListState = lazyListState,
      sectionsBeforeOutbrain = sectionsBeforeOutbrain,
      sectionsAfterOutbrain = sectionsAfterOutbrain,
      isPaywallActive = isPaywallActive,
      outbrainWidgetData = outbrainWidgetData,
      horizontalScreenPadding = horizontalScreenPadding,
      actions = rdsLoadedContentActions,
    )
  }
}
