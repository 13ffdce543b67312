/*
 * Declares the recipe-area destinations in one object and registers each of them, with its screen
 * and view model, in a navigation graph. recipeNavigation runs inside with(RecipeNavigation). Each
 * ckDestination or ckDialogDestination call pairs one of those fields with a composable that
 * fetches a Hilt view model and wires the screen's callbacks to moves on the shared
 * NavHostController. RdsScreen is the recipe detail body used by both the normal and the random
 * detail destinations. It routes each detail action to a destination here, to CommonNavigation, or
 * to the meal planner and recipe detail feature graphs. navigateToAuthorDestination decides where
 * a tap on an author leads.
 */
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
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import de.tellero.feature.mealplanner.ui.navigation.MealPlannerNavigationCommon
import de.tellero.feature.recipedetail.navigation.RecipeDetailNavigation
import de.tellero.feature.recipedetail.navigation.recipeDetailNavigation
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import de.tellero.foundation.navigation.CkDestinationTransitions
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToUrl
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav.checkDraftAndNavigate
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesScreen
import de.zendenia.tellero.app.screen.partnercampaignrecipes.PartnerCampaignRecipesViewModel
import de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewScreen
import de.zendenia.tellero.app.screen.recipecookview.RecipeCookViewViewModel
import de.zendenia.tellero.app.screen.recipedetail.RecipeDetailScreen
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewScreen
import de.zendenia.tellero.app.screen.recipedetail.printpreview.RecipePrintPreviewViewModel
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddDiscardDialog
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddScreen
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsAddViewModel
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsScreen
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentsViewModel
import de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialog
import de.zendenia.tellero.app.screen.recipedetail.ui.rate.RecipeRatingDialogViewModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RandomRecipeDetailViewModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.RecipeDetailViewModel
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryScreen
import de.zendenia.tellero.app.screen.recipeimage.gallery.ImageGalleryViewModel
import de.zendenia.tellero.app.screen.recipeimage.image.GalleryImageDetailViewModel
import de.zendenia.tellero.app.screen.recipeimage.image.ImageDetailScreen
import de.zendenia.tellero.app.screen.recipeimage.image.LatestImageDetailViewModel
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialog
import de.zendenia.tellero.app.screen.recipenotedialog.RecipeNoteDialogViewModel

/**
 * Holds one destination instance per screen. The same instance is registered in recipeNavigation
 * and used to navigate there. The three built with deepLinks also carry the link patterns from
 * Deeplinks.
 */
object RecipeNavigation {

    val recipeDetail = RecipeDetailDestination(
        deepLinks = Deeplinks.RECIPE_LINK,
    )

    val randomRecipeDetail = RandomRecipeDetailDestination(
        deepLinks = Deeplinks.RANDOM_RECIPE_LINK,
    )

    val recipePrintPreview = RecipePrintPreviewDestination()

    val recipeCookView = RecipeCookViewDestination()

    val recipeComments = RecipeCommentsDestination()

    val newRecipeComment = RecipeCommentsAddDestination()

    val newRecipeCommentDiscardDialog = RecipeCommentsAddDiscardDialogDestination()

    /**
     * Unlike the other fields, this one is internal, so code outside this module cannot navigate
     * to the gallery through it.
     */
    internal val imageGallery = ImageGalleryDestination()

    val imageDetail = ImageDetailDestination()

    val latestImageDetail = LatestImageDetailDestination()

    val partnerCampaignRecipesDestination = PartnerCampaignRecipesDestination(
        deepLinks = Deeplinks.PARTNER_CAMPAIGN_LINK,
    )

    val recipeRatingDialog = RecipeRatingDialogDestination()

    val recipeNoteDialog = RecipeNoteDialogDestination()

}

/**
 * Each block below gets its view model with hiltViewModel. Inside a NavHost this scopes the view
 * model to that destination's back stack entry, so popping the entry discards it.
 */
fun NavGraphBuilder.recipeNavigation(
    navController: NavHostController
) = with(RecipeNavigation) {
    // Normal recipe detail passes an empty random-recipe callback, so that action does nothing
    // from this screen.
    ckDestination(
        recipeDetail
    ) { backStackEntry ->
        RdsScreen(
            viewModel = hiltViewModel<RecipeDetailViewModel>(),
            navController = navController,
            onBack = navController::popBackStack,
            onOpenRandomRecipe = {}
        )
    }
    // Random recipe detail uses fade transitions instead of the default ones.
    ckDestination(
        destination = randomRecipeDetail,
        destinationTransitions = CkDestinationTransitions.FadeDestinationTransitions
    ) { backStackEntry ->
        RdsScreen(
            viewModel = hiltViewModel<RandomRecipeDetailViewModel>(),
            navController = navController,
            onBack = navController::popBackStack,
            onOpenRandomRecipe = {
                randomRecipeDetail.navigate(navController) {
                    // The current random detail is popped inclusively before the new one is
                    // pushed, so each tap replaces it instead of stacking. Back then returns to
                    // the screen that was open before the first random recipe.
                    popUpTo(randomRecipeDetail.route) {
                        inclusive = true
                    }
                }
            }
        )
    }
    ckDestination(
        recipeCookView
    ) { navBackStackEntry ->
        val model = hiltViewModel<RecipeCookViewViewModel>()
        // onManageRecipe records the save-to-cookbook tracking event before it opens the manage
        // dialog with the cook view origin.
        RecipeCookViewScreen(
            viewModel = model,
            onEditRecipeNote = { recipeId, isPlus, isPrivate ->
                with(recipeNoteDialog) {
                    // Opens the note dialog tagged with the cook view origin. The third argument
                    // is null, and the last two carry the recipe's Plus and private flags.
                    navController.navigate(
                        QuickSaveOrigin.RecipeCookView,
                        recipeId,
                        null,
                        isPlus,
                        isPrivate
                    )
                }
            },
            onBack = { navController.popBackStack() },
            onOpenAuthor = navController::navigateToAuthorDestination,
            onManageRecipe = { recipeId, isPlusRecipe, isPrivateRecipe ->
                model.trackSaveToCookbook(recipeId, isPlusRecipe, isPrivateRecipe)
                CommonNavigation.cookbookManageRecipeDialog.navigate(
                    navController = navController,
                    recipeId = recipeId,
                    quickSaveOrigin = QuickSaveOrigin.RecipeCookView
                )
            }
        )
    }

    ckDestination(
        recipeComments
    ) { navBackStackEntry ->
        val model = hiltViewModel<RecipeCommentsViewModel>()
        // Adding a comment pushes the add-comment screen with the id given by the screen; back
        // pops only the list.
        RecipeCommentsScreen(
            viewModel = model,
            onAddNewComment = { commentId -> newRecipeComment.navigate(navController, commentId) },
            onOpenAuthor = navController::navigateToAuthorDestination,
            onBack = { navController.popBackStack() },
        )
    }

    ckDestination(
        newRecipeComment
    ) { navBackStackEntry ->
        val model = hiltViewModel<RecipeCommentsAddViewModel>()
        // Cancel does not leave directly. It pushes the discard confirmation dialog on top of this
        // screen, while back pops this screen.
        RecipeCommentsAddScreen(
            viewModel = model,
            onCancel = { newRecipeCommentDiscardDialog.navigate(navController) },
            onBack = { navController.popBackStack() },
        )
    }

    // Confirm pops up to and including the add-comment screen, so the dialog and the editor close
    // together. Dismiss pops only the dialog and returns to the editor.
    ckDialogDestination(
        newRecipeCommentDiscardDialog
    ) { navBackStackEntry ->
        RecipeCommentsAddDiscardDialog(
            onConfirm = {
                navController.popBackStack(newRecipeComment.route, inclusive = true)
            },
            onDismiss = { navController.popBackStack() },
        )
    }

    ckDestination(
        imageGallery
    ) { navBackStackEntry ->
        val model = hiltViewModel<ImageGalleryViewModel>()
        // A tapped image passes its recipe id, Plus flag and image id, so the detail screen starts
        // at that image. It is tagged with the image gallery origin.
        ImageGalleryScreen(
            model = model,
            onOpenImage = {
                imageDetail.navigate(
                    navController = navController,
                    recipeId = it.recipeId,
                    isPlusRecipe = it.isPlus,
                    initialId = it.imageId,
                    origin = Origin.from("image_gallery_rds")
                )
            },
            onBack = { navController.popBackStack() },
        )
    }

    // Latest image detail and gallery image detail share ImageDetailScreen and differ only in the
    // view model that feeds it.
    ckDestination(
        latestImageDetail
    ) { navBackStackEntry ->
        val model = hiltViewModel<LatestImageDetailViewModel>()
        ImageDetailScreen(
            model = model,
            onBack = navController::popBackStack,
        )
    }

    ckDestination(
        imageDetail
    ) { navBackStackEntry ->
        val model = hiltViewModel<GalleryImageDetailViewModel>()
        ImageDetailScreen(
            model = model,
            onBack = navController::popBackStack,
        )
    }
    ckDestination(
        partnerCampaignRecipesDestination
    ) { backStackEntry ->
        val model = hiltViewModel<PartnerCampaignRecipesViewModel>()

        // Records the brand box click first, then hands the URL to navigateToUrl. Its onOpenUrl
        // callback ignores the custom-tab flag and passes only the URL to the view model's
        // onBrandBoxClick.
        PartnerCampaignRecipesScreen(
            viewModel = model,
            onOpenUrl = { targetUrl ->
                model.trackBrandBoxClick(targetUrl)
                navController.navigateToUrl(
                    targetUrl,
                    Origin.from("partner-recipeoverview"),
                    onOpenUrl = { url, shouldOpenInCustomTab ->
                        model.onBrandBoxClick(
                            url
                        )
                    }
                )
            },
            onBack = { navController.popBackStack() }
        )
    }
    ckDialogDestination(
        recipeRatingDialog
    ) { navBackStackEntry ->
        val model = hiltViewModel<RecipeRatingDialogViewModel>()

        // The rating dialog's only exit wired here is back, which pops the dialog entry.
        RecipeRatingDialog(
            viewModel = model,
            onBack = { navController.popBackStack() }
        )
    }

    ckDestination(
        recipePrintPreview
    ) { backStackEntry ->
        val model = hiltViewModel<RecipePrintPreviewViewModel>()
        // The print preview gets its data through its own view model; back pops only the preview.
        RecipePrintPreviewScreen(
            viewModel = model,
            onBack = { navController.popBackStack() }
        )
    }
    ckDialogDestination(
        recipeNoteDialog
    ) { navBackStackEntry ->
        val model = hiltViewModel<RecipeNoteDialogViewModel>()

        // Save passes the note to the view model before popping, so onSave has run by the time the
        // dialog closes. Cancel only pops.
        RecipeNoteDialog(
            viewModel = model,
            onSave = { newNote ->
                model.onSave(newNote)
                navController.popBackStack()
            },
            onCancel = { navController.popBackStack() }
        )
    }

    // Registers the recipe detail feature's own graph. Its shop requests are tagged with the video
    // player's banner-free info origin. Recipes it opens go to recipeDetail with true as the third
    // argument.
    recipeDetailNavigation(
        navController = navController,
        onOpenShop = {
            with(CommonNavigation.shop) {
                navController.navigate(
                    origin = ShopOrigin(
                        "video-player",
                        "video-bannerfree-info"
                    )
                )
            }
        },
        onOpenRecipe = { recipeId ->
            recipeDetail.navigate(
                navController,
                recipeId,
                true
            )
        }
    )
}

/**
 * Shared by recipeDetail and randomRecipeDetail, which differ only in the view model and in how
 * they open a random recipe. M is the view model's type parameter and is only passed through.
 * Running inside with(RecipeNavigation) lets the callbacks name destination fields directly.
 */
@Composable
fun <M : Any> RdsScreen(
    viewModel: AbstractRecipeDetailViewModel<M>,
    navController: NavHostController,
    onBack: () -> Unit,
    onOpenRandomRecipe: () -> Unit
) = with(RecipeNavigation) {
    // Most callbacks follow the same order: track on the view model, then navigate. For the delete
    // dialog, the recipe is read from the current view state, and if it is null both the private
    // and Plus flags default to false. onOpenUrl passes false as the fourth argument of
    // navigateToUrl, unlike the brand box path.
    RecipeDetailScreen(
        viewModel = viewModel,
        onBack = onBack,
        onOpenRandomRecipe = onOpenRandomRecipe,
        onOpenMealPlannerBenefits = {
            with(MealPlannerNavigationCommon.mealPlannerBenefits) { navController.navigate(origin = "recipe") }
        },
        onOpenMealPlannerEditWeek = { recipe ->
            with(MealPlannerNavigationCommon.mealPlannerEditWeek) {
                // Opens edit-week for the shown recipe's id, with isReplanning set to false.
                navController.navigate(recipeBaseId = recipe.id, isReplanning = false)
            }
        },
        onOpenCookView = { recipeId ->
            with(recipeCookView) { navController.navigate(recipeId = recipeId) }
        },
        onEditRecipe = { recipeId, hasRecipeDraft ->
            navController.checkDraftAndNavigate(
                hasDraft = hasRecipeDraft,
                recipeId = recipeId,
                origin = RecipeCreateTracking.RecipeCreateOrigin.Recipe
            )
        },
        onEditRecipeNote = { recipeId, isPlus, isPrivate ->
            with(recipeNoteDialog) {
                // Opens the same note dialog as the cook view, tagged with the recipe origin
                // instead.
                navController.navigate(
                    QuickSaveOrigin.Recipe,
                    recipeId,
                    null,
                    isPlus,
                    isPrivate
                )
            }
        },
        onOpenPlusLandingPage = {
            navController.navigateToPlusLandingPage(
                PlusLandingPageType.Plus,
                ShopOrigin("recipe", "plus_paywall")
            )
        },
        onOpenAllComments = { recipeId ->
            recipeComments.navigate(navController, recipeId)
        },
        onOpenNewCommentDialog = { commentId ->
            newRecipeComment.navigate(navController, commentId)
        },
        openImageGallery = { recipeId, isPlus ->
            imageGallery.navigate(navController, recipeId, isPlusRecipe = isPlus)
        },
        onOpenAuthor = navController::navigateToAuthorDestination,
        onBrandBoxClick = { campaign, recipe, user ->
            viewModel.trackBrandBoxClick(campaign, recipe)

            val targetUrl = campaign.appChannel?.recipeDetailAd?.targetUrl
            if (!targetUrl.isNullOrEmpty()) {
                // Only a non-null, non-empty ad target URL is opened as a link, and its callback
                // forwards the URL to the view model's openUrl. A null at any step of the
                // appChannel chain, or an empty string, falls to the partner page branch.
                navController.navigateToUrl(
                    targetUrl,
                    Origin.from("recipe"),
                    onOpenUrl = { url, openInAuthCustomTab ->
                        viewModel.openUrl(url)
                    }
                )
            } else {
                // With a null user, both safe calls yield null, and null == true is false, so
                // isPlusUser is false. A Plus brand that is not a Plus user still counts as Plus.
                RecipeNavigation.partnerCampaignRecipesDestination.navigate(
                    navController = navController, advertiserUserId = campaign.advertiserUserId,
                    isPlusUser = user?.isPlusUser() == true || user?.isPlusBrand() == true
                )
            }
        },
        onRateRecipe = { recipeId, recipeHasAverageUrl ->
            viewModel.trackRateRecipeOpen(recipeId, recipeHasAverageUrl)
            recipeRatingDialog.navigate(
                navController,
                recipeId = recipeId,
                isPlus = recipeHasAverageUrl
            )
        },
        onOpenCookbookConfirmDeleteDialog = { recipeId ->
            val recipe = viewModel.viewState.value.recipeBase
            CommonNavigation.cookbookDeleteRecipe.navigate(
                navController = navController,
                recipeId = recipeId,
                categoryId = null,
                isPrivateRecipe = recipe?.isPrivateRecipe ?: false,
                isPlusRecipe = recipe?.isPlus ?: false,
                quickSaveOrigin = QuickSaveOrigin.Recipe
            )
        },
        onPrintRecipe = { recipeId ->
            viewModel.trackRecipePrintClick()
            recipePrintPreview.navigate(
                navController = navController,
                recipeId = recipeId,
                algoliaTrackingProperties = viewModel.algoliaTrackingProperties
            )
        },
        onOpenUrl = { url ->
            navController.navigateToUrl(
                url,
                Origin.from("recipe"),
                { openedUrl, shouldOpenInCustomTab ->
                    viewModel.openUrl(openedUrl)
                },
                false
            )
        },
        onOpenShop = {
            with(CommonNavigation.shop) {
                // The shop opened from recipe detail carries the same recipe and plus_paywall
                // origin as the Plus landing page callback above.
                navController.navigate(origin = ShopOrigin("recipe", "plus_paywall"))
            }
        },
        onManageRecipe = { recipeId, isPlusRecipe, isPrivateRecipe ->
            viewModel.trackSaveToCookbook(recipeId, isPlusRecipe, isPrivateRecipe)
            CommonNavigation.cookbookManageRecipeDialog.navigate(
                navController = navController, recipeId = recipeId, quickSaveOrigin = QuickSaveOrigin.Recipe
            )
        },
        onOpenVideoPlayer = {
            with(RecipeDetailNavigation.videoPlayer) { navController.navigate(metaData = it) }
        },
        onOpenShortVideos = {
            with(RecipeDetailNavigation.shortVideos) { navController.navigate(firstVideo = it) }
        },
    )
}

// Brand owners of active campaign recipes lead to their partner page, Plus users to their web profile,
// everyone else to their recipe list.
internal fun NavHostController.navigateToAuthorDestination(
    authorDestinationInfo: AuthorDestinationInfo
) {
    // All three conditions must hold for the partner page. If any one fails, the owner-type check
    // below decides. For example, an active campaign recipe with a null advertiserUserId still
    // leads to a web profile or a recipe list.
    if (authorDestinationInfo.isActiveCampaignRecipe && !authorDestinationInfo.owner.isUser() && authorDestinationInfo.advertiserUserId != null) {
        RecipeNavigation.partnerCampaignRecipesDestination.navigate(
            navController = this,
            advertiserUserId = authorDestinationInfo.advertiserUserId,
            isPlusUser = authorDestinationInfo.owner.isPlusUser() || authorDestinationInfo.owner.isPlusBrand()
        )
    } else {
        // A Plus brand that is not also a Plus user goes to the recipe list, not the web profile.
        if (authorDestinationInfo.owner.isPlusUser()) {
            with(CommonNavigation.plusWebContent) {
                // This is the receiver controller's navigate as extended by plusWebContent. The
                // profile URL is built by appending the owner's id.
                navigate(url = "https://www.recipes.example/profile/${authorDestinationInfo.owner.id}")
            }
        } else {
            // isPlusUser is sent as the string "true" or "false", and it is true for Plus brands
            // as well as Plus users.
            CommonNavigation.userRecipes.navigate(
                navController = this,
                userId = authorDestinationInfo.owner.id,
                userName = authorDestinationInfo.owner.usernameDisplay,
                isPlusUser = (authorDestinationInfo.owner.isPlusUser() || authorDestinationInfo.owner.isPlusBrand()).toString(),
                origin = Origin.from("recipe")
            )
        }
    }
}
