/*
 * Renders the recipe detail screen from a recipe detail view model. RecipeDetailScreen collects
 * the view state, wires tracking and navigation callbacks, and wraps RdsMainContent in a modal
 * bottom sheet. RdsMainContent shows one of three layers based on recipeScreen: a loading
 * skeleton, an error with retry, or the loaded content, all below a toolbar whose elevation
 * follows the scroll position. RdsLoadedContent lays out the section display models in one
 * LazyColumn, with an optional Outbrain widget between two section lists. RdsCellForDisplayModel
 * picks a composable for each section by its runtime type. The sheet's kind and its show/hide
 * state are shared between the sheet content and the callbacks that open it.
 */
package de.zendenia.tellero.app.screen.recipedetail

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import de.tellero.component.ad.ada.ui.banner.CkAdBanner
import de.tellero.component.ad.outbrain.OutbrainWidgetData
import de.tellero.component.ad.outbrain.outbrainWidget
import de.tellero.component.ad.outbrain.rememberOutbrainScrollState
import de.tellero.feature.recipedetail.model.video.VideoPlayerMetaData
import de.zendenia.tellero.app.tracking.applyScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheet
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.cookbook.applyQuickSaveStatusDelegate
import de.zendenia.tellero.app.screen.compose.composables.elements.ckFabGridOffset
import de.zendenia.tellero.app.screen.compose.composables.extensions.isScrolledToTop
import de.zendenia.tellero.app.screen.recipedetail.bottomsheets.PrivateRecipeMigrationBottomSheetContent
import de.zendenia.tellero.app.screen.recipedetail.bottomsheets.RdsCookbookActionsBottomSheetContent
import de.zendenia.tellero.app.screen.recipedetail.ui.IRdsSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsLoadingSkeleton
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAdSection
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAdditionalInfoDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAdditionalInfo
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAuthorDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsAuthor
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsBrandBoxDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsBrandBox
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsColumnsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsColumns
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsTopComments
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsDifficultyAndTimeDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsDifficultyAndTime
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsIngredientsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsIngredients
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsInstructionsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsInstructions
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsMediaSourceDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsMediaSource
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsMiscInfoDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsMiscInfo
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsNutritionDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsNutrition
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPartnerButtonsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPartnerButtons
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPlusPaywallDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsPlusPaywall
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsShortVideoDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsShortVideos
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsSimilarRecipesDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsSimilarRecipes
import de.zendenia.tellero.app.screen.recipedetail.ui.RdsTopCommentsDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PrivateRdsHeader
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PrivateRdsHeaderDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PublicRdsHeader
import de.zendenia.tellero.app.screen.recipedetail.ui.header.PublicRdsHeaderViewDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.header.RdsDifficultyTimeNutrition
import de.zendenia.tellero.app.screen.recipedetail.ui.header.RdsDifficultyTimeNutritionDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.howTo.RdsHowToVideos
import de.zendenia.tellero.app.screen.recipedetail.ui.howTo.RdsHowToVideosViewDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.more.RdsMore
import de.zendenia.tellero.app.screen.recipedetail.ui.more.RdsMoreDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.ui.source.RdsSource
import de.zendenia.tellero.app.screen.recipedetail.ui.source.RdsSourceDisplayModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractPublicRecipeDetailViewModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel
import kotlinx.coroutines.launch
import de.tellero.feature.recipedetail.model.shortvideo.ShortVideo
import de.zendenia.tellero.app.model.campaign.Campaign
import de.zendenia.tellero.app.model.user.User
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo

/**
 * Entry point of the screen; generic over the view model's type parameter M so it accepts any
 * AbstractRecipeDetailViewModel. Every navigation target arrives as a lambda, and several of them
 * are wrapped below so that view-model tracking runs before the navigation call.
 */
@Composable
fun <M : Any> RecipeDetailScreen(viewModel: AbstractRecipeDetailViewModel<M>, onBack: () -> Unit, onOpenRandomRecipe: () -> Unit, onOpenMealPlannerBenefits: () -> Unit, onOpenMealPlannerEditWeek: (RecipeBase) -> Unit, onOpenCookView: (String) -> Unit, onEditRecipe: (recipeId: String, hasRecipeDraft: Boolean) -> Unit, onEditRecipeNote: (recipeId: String, isPlus: Boolean, useCase: Boolean) -> Unit, onOpenPlusLandingPage: () -> Unit, onOpenAllComments: (String) -> Unit, onOpenNewCommentDialog: (String) -> Unit, openImageGallery: (String, Boolean) -> Unit, onOpenAuthor: (AuthorDestinationInfo) -> Unit, onBrandBoxClick: (Campaign, RecipeBase, User?) -> Unit, onRateRecipe: (String, Boolean) -> Unit, onOpenCookbookConfirmDeleteDialog: (String) -> Unit, onPrintRecipe: (String) -> Unit, onOpenUrl: (String) -> Unit, onOpenShop: () -> Unit, onManageRecipe: (String, Boolean, Boolean) -> Unit, onOpenVideoPlayer: (metaData: VideoPlayerMetaData) -> Unit, onOpenShortVideos: (ShortVideo) -> Unit) {
	// collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
	// viewState can lag behind the flow while the screen is in the background.
	val viewState by viewModel.viewState.collectAsStateWithLifecycle()
	// Receives the raw StateFlow, not the collected viewState, and runs on every composition of
	// this function.
	viewModel.viewState.applyScreenDataTracker(viewModel.screenDataTracker)
	// Only public-recipe view models get the quick-save delegate; for other view models this line
	// does nothing.
	if (viewModel is AbstractPublicRecipeDetailViewModel) applyQuickSaveStatusDelegate(viewModel.viewState, viewModel)

	// If a private recipe is no longer in the cookbook, close the current screen
	LaunchedEffect(Unit) {
		// snapshotFlow re-evaluates the block whenever the viewState it reads changes.
		// distinctUntilChanged plus filter means onBack fires once for each switch of the
		// condition from false to true, not on every state emission.
		snapshotFlow {
			val result = viewState.cookbookInfo.result
			// Elvis binds tighter than &&, so a missing recipeBase counts as not private. While
			// cookbookInfo.result is still null (not yet known), the condition stays false and the
			// screen stays open.
			result != null && !result.isInCookbook && viewState.recipeBase?.isPrivateRecipe ?: false
		}.distinctUntilChanged().filter { it }.collect { onBack() }
	}

	// Scope tied to this composition; the sheet show/hide animations below are suspend calls and
	// need it.
	val coroutineScope = rememberCoroutineScope()
	// skipHalfExpanded = true makes the sheet move straight between hidden and fully expanded.
	val modalSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
	// Chooses which content the shared sheet shows. rememberSaveable keeps the choice across
	// configuration changes, so a sheet that was open reopens with the same content. Callers must
	// set it before calling show().
	var type by rememberSaveable { mutableStateOf(RdsBottomSheetType.CookbookActions) }

	// One sheet instance serves both sheet kinds; the when below reads type on each recomposition.
	CkBottomSheet(bottomSheetState = modalSheetState, sheetContent = {
		when (type) {
			// Migration sheet: hiding it runs no other action, while editing first hides the sheet
			// and then opens the editor.
			RdsBottomSheetType.RecipeMigration -> PrivateRecipeMigrationBottomSheetContent(onHide = {
				coroutineScope.launch { modalSheetState.hide() }
			}, onEditRecipe = {
				coroutineScope.launch {
					// hide() suspends until the sheet has finished animating out, so the
					// navigation on the next line starts only after the sheet is gone.
					modalSheetState.hide()
					// Does nothing if recipeBase is null; hasRecipeDraft is always passed as false
					// from this path.
					viewState.recipeBase?.let { onEditRecipe(it.id, false) }
				}
			})

			// Cookbook sheet: each action hides the sheet first and then navigates, in the same
			// coroutine, so the order is guaranteed.
			RdsBottomSheetType.CookbookActions -> RdsCookbookActionsBottomSheetContent(onHide = {
				coroutineScope.launch { modalSheetState.hide() }
			}, onClickSave = {
				coroutineScope.launch {
					modalSheetState.hide()
					// Uses the id from viewState.recipeBase; if no recipe is loaded, the sheet
					// just closes.
					viewState.recipeBase?.let { onManageRecipe(it.id, false, false) }
				}
			}, onClickDelete = {
				coroutineScope.launch {
					modalSheetState.hide()
					// Takes the id from viewModel.recipeId instead of the view state; if it is
					// null, no confirm dialog opens.
					viewModel.recipeId?.let(onOpenCookbookConfirmDeleteDialog)
				}
			})
		}
	}) {
		// Maps screen-level callbacks onto the content's callbacks. Some pass through unchanged,
		// some are view-model method references, and some wrap tracking around navigation.
		RdsMainContent(
			viewState = viewState,
			onBack = onBack,
			onInteractWithCookbookButton = {
				type = RdsBottomSheetType.CookbookActions
				coroutineScope.launch { modalSheetState.show() }
			},
			onShowRecipeNoteEditDialog = { recipeId, isEdit, isPlus, isPrivate ->
				if (viewModel.canEditRecipeNote(recipeId, isPlus, isPrivate, isEdit, onManageRecipe)) {
					// Tracking and navigation run only when canEditRecipeNote returns true; the
					// check also receives onManageRecipe. isEdit is used only by the check and is
					// not forwarded to onEditRecipeNote.
					viewModel.trackRecipeNoteAdd(recipeId, isPlus, isPrivate)
					onEditRecipeNote(recipeId, isPlus, isPrivate)
				}
			},
			onLoadRandomRecipe = onOpenRandomRecipe,
			onEditRecipe = { recipeId, isPlus ->
				viewModel.trackEditRecipeClick(recipeId, isPlus)
				onEditRecipe(recipeId, isPlus)
			},
			onRetryFailedRecipeLoad = viewModel::onRetryFailedRecipeLoad,
			onShareRecipe = viewModel::shareRecipe,
			onRateRecipe = onRateRecipe,
			onPrintRecipe = onPrintRecipe,
			onReportRecipe = viewModel::clickRecipeReport,
			onManageRecipe = onManageRecipe,
			onAddToMealPlanner = if (viewState.hasMealPlannerAccess) {
				{
					// Chosen once per composition from hasMealPlannerAccess. With access, the
					// recipe is handed to onAddRecipeToClipBoard, tracked, and the edit-week
					// screen opens with it; without a loaded recipe, the click does nothing.
					viewState.recipeBase?.let {
						viewModel.onAddRecipeToClipBoard(it)
						viewModel.onAddRecipeToMealPlannerTrack(it)
						onOpenMealPlannerEditWeek(it)
					}
				}
			} else {
				{
					// Without access, tracking happens only if a recipe is loaded, but the
					// benefits screen opens in every case, even when recipeBase is null.
					viewState.recipeBase?.let { viewModel.onAddRecipeToMealPlannerTrack(it) }
					onOpenMealPlannerBenefits()
				}
			},
			onOpenUrl = onOpenUrl,
			onOpenCookView = onOpenCookView,
			onOpenPlusLandingPage = onOpenPlusLandingPage,
			onOpenAllComments = onOpenAllComments,
			onClickAddFirstComment = { viewModel.addFirstComment(onOpenNewCommentDialog) },
			openImageGallery = openImageGallery,
			onOpenAuthor = onOpenAuthor,
			onBrandBoxClick = onBrandBoxClick,
			onOpenShop = onOpenShop,
			onOpenVideoPlayer = onOpenVideoPlayer,
			onHowToVideoClick = viewModel::trackHowToVideoClick,
			onShowMigrateRecipeBottomSheet = { _ ->
				if (viewState.recipeBase?.isPrivateRecipe == true) {
					// The Float argument is ignored. The migration sheet opens only for private
					// recipes; for any other recipe, or none, the callback does nothing.
					type = RdsBottomSheetType.RecipeMigration
					coroutineScope.launch { modalSheetState.show() }
				}
			},
			onOpenShortVideos = onOpenShortVideos)
	}
}

/**
 * Full-size error placeholder with a retry button; onLoadRecipe is called when the button is
 * clicked.
 */
@Composable
fun RdsErrorScreen(onLoadRecipe: () -> Unit) {
	// Centers the error state inside whatever space the caller gives it.
	Box(contentAlignment = Alignment.Center) {
		CkErrorState(text = stringResource(id = R.string.rds_loading_failure_title), modifier = Modifier.fillMaxSize(), subtext = stringResource(id = R.string.rds_loading_failure_info), buttonText = stringResource(id = R.string.rds_loading_failure_cta), onButtonClick = onLoadRecipe, content = {
			Icon(imageVector = Icons.Default.Warning, contentDescription = null)
		})
	}
}

/**
 * Builds the scaffold: toolbar, optional FAB, and three overlapping state layers. lazyListState is
 * created here and not in RdsLoadedContent because the toolbar elevation and the loaded list must
 * share the same scroll state.
 */
@Composable
private fun RdsMainContent(viewState: AbstractRecipeDetailViewModel.ViewState<*>, onBack: () -> Unit, onInteractWithCookbookButton: () -> Unit, onShowRecipeNoteEditDialog: (String, Boolean, Boolean, Boolean) -> Unit, onLoadRandomRecipe: () -> Unit, onEditRecipe: (String, Boolean) -> Unit, onRetryFailedRecipeLoad: () -> Unit, onShareRecipe: (RecipeBase) -> Unit, onRateRecipe: (String, Boolean) -> Unit, onPrintRecipe: (String) -> Unit, onReportRecipe: () -> Unit, onManageRecipe: (String, Boolean, Boolean) -> Unit, onAddToMealPlanner: () -> Unit, onOpenUrl: (String) -> Unit, onOpenCookView: (String) -> Unit, onOpenPlusLandingPage: () -> Unit, onOpenAllComments: (String) -> Unit, onClickAddFirstComment: () -> Unit, openImageGallery: (String, Boolean) -> Unit, onOpenAuthor: (AuthorDestinationInfo) -> Unit, onBrandBoxClick: (Campaign, RecipeBase, User?) -> Unit, onOpenShop: () -> Unit, onOpenVideoPlayer: (VideoPlayerMetaData) -> Unit, onHowToVideoClick: (VideoPlayerMetaData, String, Int) -> Unit, onShowMigrateRecipeBottomSheet: (Float) -> Unit, onOpenShortVideos: (ShortVideo) -> Unit) {
	val lazyListState = rememberLazyListState()
	// Read in composable scope because isSystemInDarkTheme is a composable and cannot be called
	// inside derivedStateOf.
	val isDarkTheme = isSystemInDarkTheme()
	// derivedStateOf notifies readers only when the computed elevation changes, not on every
	// scroll frame. Example: in light theme at the top the toolbar is flat; after any scroll, or
	// always in dark theme, it uses raisedElevation.
	val elevation by remember { derivedStateOf { if (lazyListState.isScrolledToTop() && !isDarkTheme) Dimens.noElevation else Dimens.raisedElevation } }
	// The toolbar has an empty title; only the back button and the recipe actions appear in it.
	Scaffold(modifier = Modifier.fillMaxSize(), topBar = {
		CkToolbar(title = {}, navigationIcon = {
			IconButton(onClick = onBack) {
				Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
			}
		}, actions = {
			RdsToolbarActions(viewState = viewState, onShareRecipe = onShareRecipe, onRateRecipe = onRateRecipe, onPrintRecipe = onPrintRecipe, onReportRecipe = onReportRecipe, onEditRecipe = onEditRecipe, onInteractWithCookbookButton = onInteractWithCookbookButton)
		}, elevation = elevation)
	}, floatingActionButton = {
		if (viewState.isRandom) FloatingActionButton(onClick = onLoadRandomRecipe, modifier = Modifier
			.ckFabGridOffset()
			.navigationBarsPadding()) {
			// Shown only for random recipes; each click asks the caller for another random recipe.
			Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
		}
	}) { paddingValues ->
		val padding = Dimens.padding_Grid
		// Derives three mutually exclusive flags from recipeScreen so that exactly one layer is
		// visible.
		val isInitOrLoading = viewState.recipeScreen.let { it is AsyncResult.Init || it is AsyncResult.Loading }
		val isSuccess = viewState.recipeScreen.let { it is AsyncResult.Success }
		// Failure is the fallback for anything that is not Init, Loading or Success. Example:
		// Success gives isInitOrLoading=false and isSuccess=true, so isFailure = true && (false ||
		// false) = false; a Failure result gives isFailure=true.
		val isFailure = !isInitOrLoading && viewState.recipeScreen.let { it is AsyncResult.Failure || !isSuccess }

		// The Box overlays the three layers in the same area instead of stacking them vertically,
		// so their animated transitions share one space.
		Box(Modifier.padding(paddingValues), Alignment.TopStart) {
			CkAnimatedVisibility(visible = isInitOrLoading) {
				RdsLoadingSkeleton(padding)
			}

			CkAnimatedVisibility(visible = isFailure) {
				RdsErrorScreen(onLoadRecipe = onRetryFailedRecipeLoad)
			}

			// The loaded list is created only inside this branch, but lazyListState lives in the
			// parent, so the scroll position survives the layer switching.
			CkAnimatedVisibility(visible = isSuccess) {
				// isWithinPlusWall starts as false at the top level; only the paywall branch in
				// RdsCellForDisplayModel switches it to true for nested content.
				RdsLoadedContent(
					lazyListState = lazyListState,
					sectionsBeforeOutbrain = viewState.sectionsBeforeOutbrain,
					sectionsAfterOutbrain = viewState.sectionsAfterOutbrain,
					isWithinPlusWall = false,
					outbrainWidgetData = viewState.outbrainWidgetData,
					horizontalScreenPadding = padding,
					actions = RdsLoadedContentActions(
						onShowRecipeNoteEditDialog = onShowRecipeNoteEditDialog,
						onInteractWithCookbook = onInteractWithCookbookButton,
						onManageRecipe = onManageRecipe,
						onAddToMealPlanner = onAddToMealPlanner,
						onOpenUrl = onOpenUrl,
						onOpenCookView = onOpenCookView,
						onOpenPlusLandingPage = onOpenPlusLandingPage,
						onOpenAllComments = onOpenAllComments,
						onClickAddFirstComment = onClickAddFirstComment,
						openImageGallery = openImageGallery,
						onOpenAuthor = onOpenAuthor,
						onBrandBoxClick = onBrandBoxClick,
						onRateRecipe = onRateRecipe,
						onOpenShop = onOpenShop,
						onOpenVideoPlayer = onOpenVideoPlayer,
						onHowToVideoClick = onHowToVideoClick,
						onShowMigrateRecipeBottomSheet = onShowMigrateRecipeBottomSheet,
						onEditRecipe = onEditRecipe,
						onOpenShortVideos = onOpenShortVideos))
			}
		}
	}
}

/**
 * Lays out the loaded sections as one LazyColumn: first sectionsBeforeOutbrain, then the optional
 * Outbrain widget, then sectionsAfterOutbrain. It takes the list state from outside so that the
 * caller can observe scrolling.
 */
@Composable
fun RdsLoadedContent(lazyListState: LazyListState, sectionsBeforeOutbrain: ImmutableList<IRdsSection>, sectionsAfterOutbrain: ImmutableList<IRdsSection>, isWithinPlusWall: Boolean, outbrainWidgetData: OutbrainWidgetData?, horizontalScreenPadding: Dp, actions: RdsLoadedContentActions) {
	// The same Outbrain state is attached to the list's nested scrolling and passed to the widget,
	// linking the list's scroll events to the widget.
	val outbrainState = rememberOutbrainScrollState()
	// The bottom padding is larger than the top padding so that the last item can scroll clear of
	// the navigation bar.
	val contentPading = PaddingValues(top = Dimens.defaultPadding, bottom = Dimens.defaultPaddingWithNavigationBar)
	LazyColumn(modifier = Modifier.nestedScroll(outbrainState.nestedScrollConnection), state = lazyListState, contentPadding = contentPading, horizontalAlignment = Alignment.CenterHorizontally) {
		// Keys must be unique across both item blocks, because they share one LazyColumn and
		// Compose rejects duplicate keys. The class used as contentType lets item compositions be
		// reused only between sections of the same type.
		items(sectionsBeforeOutbrain, key = { it.key }, contentType = { it::class }) { item ->
			RdsCellForDisplayModel(item, horizontalScreenPadding, actions, isWithinPlusWall = isWithinPlusWall)
		}

		// With no widget data, sectionsAfterOutbrain follows directly after
		// sectionsBeforeOutbrain.
		if (outbrainWidgetData != null) {
			// sectionsBeforeOutbrain.size is the list index at which the widget's items begin.
			// Example: with 7 sections before it, the widget starts at index 7.
			outbrainWidget(lazyListState, sectionsBeforeOutbrain.size, outbrainWidgetData, outbrainState, horizontalScreenPadding, actions.onOpenUrl)
		}

		// Same item setup as the first block, so every section renders the same way whichever side
		// of the widget it is on.
		items(sectionsAfterOutbrain, key = { it.key }, contentType = { it::class }) { item ->
			RdsCellForDisplayModel(item, horizontalScreenPadding, actions, isWithinPlusWall = isWithinPlusWall)
		}
	}
}

/**
 * Maps one section display model to its composable by runtime type and passes the shared padding
 * and action callbacks. A paywall section calls this function again for its wrapped content with
 * isWithinPlusWall = true, and that flag reaches the ingredients and columns sections. The public
 * header saves with the section's isPlus. A null video metadata from the header is dropped instead
 * of opening the player. A how-to video click is tracked before the player opens. Any type not
 * listed falls into the else branch and renders nothing, so a new section type needs its own
 * branch here.
 */
@Composable
fun RdsCellForDisplayModel(section: IRdsSection, horizontalScreenPadding: Dp, actions: RdsLoadedContentActions, isWithinPlusWall: Boolean = false) {
	// Branches are matched in order, so a display model that matches several types renders through
	// the first matching branch.
	when (section) {
		is RdsAdSection -> CkAdBanner(config = section.adBannerConfig, modifier = Modifier.fillMaxWidth())
		is PrivateRdsHeaderDisplayModel -> PrivateRdsHeader(displayModel = section, paddingValues = horizontalScreenPadding, actions = actions)
		is PublicRdsHeaderViewDisplayModel -> PublicRdsHeader(headerDisplayModel = section, interactWithCookbook = actions.onInteractWithCookbook, saveToCookbook = {
			actions.onManageRecipe(section.recipe.id, section.isPlus, false)
		}, addToMealPlanner = actions.onAddToMealPlanner, horizontalPadding = horizontalScreenPadding, onOpenAllComments = { actions.onOpenAllComments(section.recipe.id) }, openImageGallery = actions.openImageGallery, onRateRecipe = actions.onRateRecipe, onOpenVideoPlayer = { it?.let(actions.onOpenVideoPlayer) })
		is RdsPlusPaywallDisplayModel -> RdsPlusPaywall(section, contentBehindPaywall = { RdsCellForDisplayModel(section.contentBehindPaywall, horizontalScreenPadding, actions, isWithinPlusWall = true) }, onOpenPlusLandingPage = actions.onOpenPlusLandingPage, onOpenShop = actions.onOpenShop)
		is RdsDifficultyAndTimeDisplayModel -> RdsDifficultyAndTime(displayModel = section, horizontalPadding = horizontalScreenPadding)
		is RdsDifficultyTimeNutritionDisplayModel -> RdsDifficultyTimeNutrition(displayModel = section, padding = horizontalScreenPadding)
		is RdsMoreDisplayModel -> RdsMore(displayModel = section, topMargin = horizontalScreenPadding)
		is RdsNutritionDisplayModel -> RdsNutrition(displayModel = section, padding = horizontalScreenPadding)
		is RdsSourceDisplayModel -> RdsSource(displayModel = section, padding = horizontalScreenPadding, openUrl = actions.onOpenUrl)
		is RdsIngredientsDisplayModel -> RdsIngredients(section, horizontalScreenPadding, isWithinPlusWall, actions.onOpenUrl, actions.onShowMigrateRecipeBottomSheet, actions.onEditRecipe)
		is RdsPartnerButtonsDisplayModel -> RdsPartnerButtons(displayModel = section, padding = horizontalScreenPadding)
		is RdsInstructionsDisplayModel -> RdsInstructions(rdsInstructionsDisplayModel = section, padding = horizontalScreenPadding, onOpenCookView = actions.onOpenCookView, onShowRecipeNoteEditDialog = actions.onShowRecipeNoteEditDialog, onEditRecipe = actions.onEditRecipe)
		is RdsMiscInfoDisplayModel -> RdsMiscInfo(displayModel = section, padding = horizontalScreenPadding)
		is RdsTopCommentsDisplayModel -> RdsTopComments(section, horizontalScreenPadding, { actions.onOpenAllComments(section.recipeBase.id) }, actions.onClickAddFirstComment, onOpenAuthor = actions.onOpenAuthor)
		is RdsAuthorDisplayModel -> RdsAuthor(displayModel = section, padding = horizontalScreenPadding, onOpenAuthor = actions.onOpenAuthor)
		is RdsAdditionalInfoDisplayModel -> RdsAdditionalInfo(displayModel = section, padding = horizontalScreenPadding, onOpenUrl = actions.onOpenUrl)
		is RdsMediaSourceDisplayModel -> RdsMediaSource(displayModel = section, horizontalPadding = horizontalScreenPadding, onOpenUrl = actions.onOpenUrl)
		is RdsBrandBoxDisplayModel -> RdsBrandBox(displayModel = section, onBrandBoxClick = actions.onBrandBoxClick)
		is RdsSimilarRecipesDisplayModel -> RdsSimilarRecipes(displayModel = section, padding = horizontalScreenPadding)
		is RdsHowToVideosViewDisplayModel -> RdsHowToVideos(displayModel = section, padding = horizontalScreenPadding, onHowToVideoClick = { metaData, videoTitle, position ->
			actions.onHowToVideoClick(metaData, videoTitle, position)
			actions.onOpenVideoPlayer(metaData)
		})
		is RdsShortVideoDisplayModel -> RdsShortVideos(displayModel = section, padding = horizontalScreenPadding, onOpen = actions.onOpenShortVideos)
		is RdsColumnsDisplayModel -> RdsColumns(columnsDisplayModel = section, horizontalPadding = horizontalScreenPadding, paywall = isWithinPlusWall, actions = actions)
		else -> {
			// Unsupported sections render nothing
		}
	}
}
