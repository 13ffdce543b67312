/*
 * Builds the cookbook bottom-navigation graph, with the collection overview as its start screen.
 * It also holds a per-collection recipe list, the external recipe import, confirmation dialogs and
 * a nested recipe-create graph with its wizard and dialogs, and it registers the private recipe
 * detail screen beside that graph. The CookbookNavigation object keeps the destination instances,
 * so the graph and its callers share the same routes and navigate helpers. Each screen gets a Hilt
 * view model scoped to its back stack entry, plus lambdas that turn user actions into calls on one
 * NavHostController. The create screen and its discard dialog exchange a confirmation through the
 * "discard_changes_result" key in the create entry's saved state. checkDraftAndNavigate decides
 * whether entering the editor must first pass through the delete-draft dialog.
 */
package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.tellero.feature.cookbook.recipeimport.ui.RecipeImportDestination
import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsDestination
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionDialogDestination
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesDestination
import de.zendenia.tellero.app.screen.recipedetail.PrivateRecipeDetailDestination
import android.view.Gravity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.navigation
import de.tellero.feature.cookbook.recipeimport.ui.RecipeImportScreen
import de.tellero.feature.cookbook.recipeimport.ui.RecipeImportViewModel
import de.tellero.feature.mealplanner.ui.navigation.MealPlannerNavigationCommon
import de.tellero.feature.shop.model.ShopOrigin
import de.tellero.feature.shop.navigation.navigateToPlusLandingPage
import de.tellero.feature.shop.plus.landingpage.PlusLandingPageType
import de.tellero.foundation.navigation.CkDestinationTransitions
import de.tellero.foundation.navigation.ckDestination
import de.tellero.foundation.navigation.ckDialogDestination
import de.tellero.foundation.navigation.ckResponsiveDestination
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav.CkBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToUrl
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToSearchBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.extensions.navigateToMealplannerBottomNavItem
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.CommonNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.RecipeNavigation
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.RdsScreen
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsScreen
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionsViewModel
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionDialog
import de.zendenia.tellero.app.screen.cookbook.collections.delete.CookbookDeleteCollectionViewModel
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesScreen
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipesViewModel
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateScreen
import de.zendenia.tellero.app.screen.recipecreate.RecipeCreateViewModel
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialog
import de.zendenia.tellero.app.screen.recipecreate.dialog.delete.RecipeCreateDeleteDraftDialogViewModel
import de.zendenia.tellero.app.screen.recipecreate.dialog.discard.RecipeCreateDiscardChangesDialog
import de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialog
import de.zendenia.tellero.app.screen.recipecreate.dialog.save.RecipeCreateSaveDialogViewModel
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardScreen
import de.zendenia.tellero.app.screen.recipecreate.wizard.RecipeCreateWizardViewModel
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialog
import de.zendenia.tellero.app.screen.recipecreate.wizard.duration.pickerdialog.WizardDurationPickerDialogViewModel
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteDialog
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.confirmdelete.WizardImageConfirmDeleteViewModel
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialog
import de.zendenia.tellero.app.screen.recipecreate.wizard.image.pickerdialog.WizardImagePickerDialogViewModel
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteDialog
import de.zendenia.tellero.app.screen.recipecreate.wizard.instructions.confirmdelete.WizardInstructionsConfirmDeleteViewModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.AbstractRecipeDetailViewModel
import de.zendenia.tellero.app.screen.recipedetail.viewmodel.PrivateRecipeDetailViewModel

/**
 * Holds the destination singletons used both for registering the graph and for navigating; the
 * collection overview and the recipe import are built with deep link lists from Deeplinks.
 */
object CookbookNavigation {
    val collections = CookbookCollectionsDestination(Deeplinks.COOKBOOK_URL_LINKS)

    val deleteCategory = CookbookDeleteCollectionDialogDestination()

    val collectionRecipes = CookbookRecipesDestination()

    val privateRecipeDetail = PrivateRecipeDetailDestination()

    val recipeImport = RecipeImportDestination(Deeplinks.RECIPES_IMPORT_LINKS)
}

/**
 * Registers the cookbook graph under CkBottomNavItem.CookbookDestinationRoute. isTablet is used
 * only for the recipe import destination, and the private recipe detail is added to the builder
 * this function runs on, outside the nested graph.
 */
fun NavGraphBuilder.cookbookNavigation(
    navController: NavHostController,
    isTablet: Boolean,
) {
    navigation(
        startDestination = CookbookNavigation.collections.route,
        route = CkBottomNavItem.CookbookDestinationRoute,
    ) {
        // Start destination of the cookbook graph, the collection overview, whose callbacks lead
        // to collection lists, dialogs, the editor and other bottom navigation tabs.
        ckDestination(
            destination = CookbookNavigation.collections,
        ) {
            val cookbookCollectionsViewModel = hiltViewModel<CookbookCollectionsViewModel>()
            // The draft flag for editing and creating is read from viewState.value when a callback
            // fires, not during composition, so each tap sees the current state. Taps from the
            // search grid get the CookbookSearch origin instead of Cookbook, for both recipe edits
            // and note edits. New recipes started here never carry a collection id, and the
            // external import opens with a null search input.
            CookbookCollectionsScreen(
                viewModel = cookbookCollectionsViewModel,
                onOpenAllRecipes = {
                    CookbookNavigation.collectionRecipes.navigate(navController, null)
                },
                onOpenCollection = { collection ->
                    CookbookNavigation.collectionRecipes.navigate(navController, collection.id)
                },
                onEditRecipe = { recipe, _, isInSearchGrid ->
                    navController.checkDraftAndNavigate(
                        hasDraft = cookbookCollectionsViewModel.viewState.value.hasRecipeCreateDraft,
                        recipeId = recipe.id,
                        origin = if (isInSearchGrid) RecipeCreateTracking.RecipeCreateOrigin.CookbookSearch
                        else RecipeCreateTracking.RecipeCreateOrigin.Cookbook,
                    )
                },
                onEditRecipeNote = { recipe, _, _, isInSearchGrid ->
                    with(RecipeNavigation.recipeNoteDialog) {
                        // with(RecipeNavigation.recipeNoteDialog) puts the destination's navigate
                        // overload for NavHostController in scope. From the overview, collectionId
                        // is always null.
                        navController.navigate(
                            origin = if (isInSearchGrid) QuickSaveOrigin.CookbookSearch
                            else QuickSaveOrigin.Cookbook,
                            recipeId = recipe.id,
                            collectionId = null,
                            isPlus = recipe.isPlus,
                            isPrivate = recipe.isPrivate,
                        )
                    }
                },
                onOpenMealPlannerEditWeek = { recipe, _ ->
                    with(MealPlannerNavigationCommon.mealPlannerEditWeek) { navController.navigate(recipeBaseId = recipe.id) }
                },
                onFindRecipes = { navController.navigateToSearchBottomNavItem() },
                onDeleteCollection = { collection ->
                    CookbookNavigation.deleteCategory.navigate(navController, collection.id)
                },
                onCreateCollection = {
                    CommonNavigation.cookbookEditCollectionDialog.navigate(navController, Origin.from("cookbook"), null)
                },
                onEditCollection = { collection ->
                    CommonNavigation.cookbookEditCollectionDialog.navigate(navController, Origin.from("cookbook"), collection.id)
                },
                onDeleteRecipe = { recipe, _ ->
                    CommonNavigation.cookbookDeleteRecipe.navigate(
                        navController = navController,
                        recipeId = recipe.id,
                        categoryId = null,
                        isPrivateRecipe = recipe.isPrivate,
                        isPlusRecipe = recipe.isPlus,
                        quickSaveOrigin = QuickSaveOrigin.Cookbook,
                    )
                },
                onManageRecipe = { recipe, _ ->
                    CommonNavigation.cookbookManageRecipeDialog.navigate(
                        navController = navController,
                        recipeId = recipe.id,
                        quickSaveOrigin = QuickSaveOrigin.Cookbook,
                    )
                },
                onCreateNewRecipe = {
                    navController.checkDraftAndNavigate(
                        hasDraft = cookbookCollectionsViewModel.viewState.value.hasRecipeCreateDraft,
                        collectionId = null,
                        origin = RecipeCreateTracking.RecipeCreateOrigin.Cookbook,
                    )
                },
                onOpenExternalRecipeImport = {
                    with(CookbookNavigation.recipeImport) { navController.navigate(null) }
                },
                onOpenMealPlan = { navController.navigateToMealplannerBottomNavItem() },
            )
        }
        // Opened with collection.id from a collection tap and with null from onOpenAllRecipes; it
        // uses the fade transition set.
        ckDestination(
            destination = CookbookNavigation.collectionRecipes,
            destinationTransitions = CkDestinationTransitions.FadeDestinationTransitions,
        ) {
            // Each list entry has its own view model; its quickSaveOrigin, analyticsScreen and
            // viewState are read when a callback fires.
            val cookbookRecipesViewModel = hiltViewModel<CookbookRecipesViewModel>()
            // onEditRecipe takes its draft flag from the screen's isTempDraft argument, while
            // onCreateNewRecipe reads hasRecipeDraft from the view state. Both pass the selected
            // collection and the CookbookCategory origin. Note, delete and manage actions pass the
            // view model's quickSaveOrigin. Ad tiles open the Plus landing page with the view
            // model's analytics screen and the tile's tracking id, and onBack pops the list
            // itself.
            CookbookRecipesScreen(
                viewModel = cookbookRecipesViewModel,
                onFindRecipes = { navController.navigateToSearchBottomNavItem() },
                onEditRecipe = { recipeId, isTempDraft, selectedCategoryId ->
                    navController.checkDraftAndNavigate(
                        hasDraft = isTempDraft,
                        collectionId = selectedCategoryId,
                        recipeId = recipeId,
                        origin = RecipeCreateTracking.RecipeCreateOrigin.CookbookCategory,
                    )
                },
                onEditRecipeNote = { recipeId, collectionId, isPlus, isPrivate ->
                    with(RecipeNavigation.recipeNoteDialog) {
                        // The origin comes from the view model instead of a fixed value, so notes
                        // opened here carry the list's quickSaveOrigin.
                        navController.navigate(
                            origin = cookbookRecipesViewModel.quickSaveOrigin,
                            recipeId = recipeId,
                            collectionId = collectionId,
                            isPlus = isPlus,
                            isPrivate = isPrivate,
                        )
                    }
                },
                onOpenMealPlannerEditWeek = {
                    with(MealPlannerNavigationCommon.mealPlannerEditWeek) { navController.navigate(recipeBaseId = it) }
                },
                onOpenMealPlannerBenefits = {
                    with(MealPlannerNavigationCommon.mealPlannerBenefits) { navController.navigate(origin = "cookbook-category") }
                },
                onBack = { navController.popBackStack() },
                onDeleteRecipe = { recipe, categoryId ->
                    CommonNavigation.cookbookDeleteRecipe.navigate(
                        navController = navController,
                        recipeId = recipe.id,
                        categoryId = categoryId,
                        isPrivateRecipe = recipe.isPrivate,
                        isPlusRecipe = recipe.isPlus,
                        quickSaveOrigin = cookbookRecipesViewModel.quickSaveOrigin,
                    )
                },
                onEditCollection = { collectionId ->
                    CommonNavigation.cookbookEditCollectionDialog.navigate(navController, Origin.from("cookbook-category"), collectionId)
                },
                onAdTileClick = { trackingId ->
                    navController.navigateToPlusLandingPage(
                        type = PlusLandingPageType.Plus,
                        origin = ShopOrigin(cookbookRecipesViewModel.analyticsScreen, trackingId),
                    )
                },
                onOpenRecipeImport = { searchInput ->
                    with(CookbookNavigation.recipeImport) { navController.navigate(searchInput) }
                },
                onManageRecipe = { id, categoryId ->
                    CommonNavigation.cookbookManageRecipeDialog.navigate(
                        navController = navController,
                        recipeId = id,
                        collectionId = categoryId,
                        quickSaveOrigin = cookbookRecipesViewModel.quickSaveOrigin,
                    )
                },
                onCreateNewRecipe = { selectedCategoryId, _ ->
                    navController.checkDraftAndNavigate(
                        hasDraft = cookbookRecipesViewModel.viewState.value.hasRecipeDraft,
                        collectionId = selectedCategoryId,
                        origin = RecipeCreateTracking.RecipeCreateOrigin.CookbookCategory,
                    )
                },
            )
        }
        // isTablet is passed as adaptive. The dialog properties turn off dismissal by back press
        // and outside tap and drop the platform width limit, so back presses and outside taps do
        // not close the dialog form.
        ckResponsiveDestination(
            destination = CookbookNavigation.recipeImport,
            adaptive = isTablet,
            dialogProperties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
        ) {
            val viewModel = hiltViewModel<RecipeImportViewModel>()
            // onBack records the cancellation before navigating up. Opening a recipe's manage
            // dialog from here uses the RecipeImport quick save origin.
            RecipeImportScreen(
                viewModel = viewModel,
                onBack = {
                    viewModel.trackCancelRecipeImport()
                    navController.navigateUp()
                },
                navigateToPRDS = { recipeId ->
                    CookbookNavigation.privateRecipeDetail.navigate(
                        navController = navController,
                        recipeId = recipeId,
                        navOptions = navOptions {
                            // Inclusive removes the import entry itself while opening the detail.
                            // Example: the stack overview, import becomes overview, detail, so
                            // back from the detail returns to the overview.
                            popUpTo(CookbookNavigation.recipeImport.route) {
                                inclusive = true
                            }
                        },
                    )
                },
                onManageRecipe = { recipeId, collectionId ->
                    CommonNavigation.cookbookManageRecipeDialog.navigate(
                        navController = navController,
                        recipeId = recipeId,
                        collectionId = collectionId,
                        quickSaveOrigin = QuickSaveOrigin.RecipeImport,
                    )
                },
                onOpenShop = {
                    with(CommonNavigation.shop) {
                        // The shop and the Plus landing page both receive a ShopOrigin with screen
                        // "recipe_import", and the landing page also uses the RecipeImport page
                        // type.
                        navController.navigate(origin = ShopOrigin(screen = "recipe_import"))
                    }
                },
                onOpenLandingPage = {
                    navController.navigateToPlusLandingPage(
                        type = PlusLandingPageType.RecipeImport,
                        origin = ShopOrigin(screen = "recipe_import"),
                    )
                },
            )
        }
        // Confirms deleting the collection whose id was passed from onDeleteCollection, and its
        // return action only pops the dialog.
        ckDialogDestination(
            destination = CookbookNavigation.deleteCategory
        ) {
            val cookbookDeleteCollectionViewModel = hiltViewModel<CookbookDeleteCollectionViewModel>()
            CookbookDeleteCollectionDialog(
                viewModel = cookbookDeleteCollectionViewModel,
                onReturnAction = navController::popBackStack
            )
        }
        // Reached through checkDraftAndNavigate when a draft exists. Its onNavigateToRecipeCreate
        // continues to the create screen with the collection and recipe ids the dialog hands back,
        // and its return action only pops it.
        ckDialogDestination(
            destination = RecipeCreateNavigation.deleteRecipeDraft,
        ) {
            val recipeCreateDeleteDraftDialogViewModel = hiltViewModel<RecipeCreateDeleteDraftDialogViewModel>()
            RecipeCreateDeleteDraftDialog(
                viewModel = recipeCreateDeleteDraftDialogViewModel,
                onReturnAction = navController::popBackStack,
                onNavigateToRecipeCreate = { collectionId, recipeId ->
                    RecipeCreateNavigation.createRecipe.navigate(navController, collectionId, recipeId)
                }
            )
        }
        recipeCreateNavigation(navController)
    }
    // Registered on the outer builder, so the detail route is not part of the cookbook nested
    // graph; the recipe import and the save dialog both navigate to it.
    privateRecipeDetailNavigation(navController)
}

/**
 * Nested graph at "/recipe-create" that starts at the create screen and holds the wizard, its
 * picker and confirm dialogs, and the discard and save dialogs.
 */
private fun NavGraphBuilder.recipeCreateNavigation(
    navController: NavHostController,
) {
    navigation(
        startDestination = RecipeCreateNavigation.createRecipe.route,
        route = "/recipe-create",
    ) {
        // The create screen's own back stack entry carries the saved state through which the
        // discard dialog reports a confirmation.
        ckDestination(
            destination = RecipeCreateNavigation.createRecipe
        ) { backStackEntry ->
            val recipeCreateViewModel = hiltViewModel<RecipeCreateViewModel>()
            // Leaves the screen once the discard dialog has confirmed
            LaunchedEffect(backStackEntry) {
                // The key must match the one the discard dialog writes. The flow starts at false,
                // and a later true runs discardChanges before popping the create screen. Because
                // the effect is keyed on backStackEntry, collection restarts only for a new entry.
                backStackEntry.savedStateHandle.getStateFlow("discard_changes_result", false).collect { discard ->
                    if (discard) {
                        recipeCreateViewModel.discardChanges()
                        navController.popBackStack()
                    }
                }
            }
            // When dataChanged() is true, going up opens the discard dialog and leaves the pop to
            // the saved-state collector above. Otherwise the changes are discarded and the screen
            // pops at once. onNavigateToWebView passes only the URL to openUrl and ignores the
            // callback's second argument.
            RecipeCreateScreen(
                viewModel = recipeCreateViewModel,
                onNavigateUp = {
                    if (recipeCreateViewModel.dataChanged()) {
                        RecipeCreateNavigation.discardDialogDestination.navigate(navController = navController)
                    } else {
                        recipeCreateViewModel.discardChanges()
                        navController.popBackStack()
                    }
                },
                onWizardNavigate = { wizardContentType ->
                    RecipeCreateNavigation.createRecipeWizard.navigate(navController, wizardContentType)
                },
                onNavigateToWebView = { url ->
                    navController.navigateToUrl(url, Origin.from("recipe_create"), { u, _ -> recipeCreateViewModel.openUrl(u) })
                },
                onSaveRecipe = { defaultSaveCollection, recipeId ->
                    RecipeCreateNavigation.saveDialogDestination.navigate(
                        navController = navController,
                        recipeId = recipeId,
                        defaultCollectionId = defaultSaveCollection,
                        navOptions = navOptions {
                            // Inclusive removes the create screen when the save dialog opens, so
                            // the dialog sits on the entry that was below the editor and closing
                            // it does not return to the editor.
                            popUpTo(RecipeCreateNavigation.createRecipe.route) { inclusive = true }
                        },
                    )
                },
            )
        }

        // Wizard for one content type, entered from the create screen with a vertical slide. Its
        // delete dialogs receive the index of the step or image they act on, and images also
        // receive a cover flag.
        ckDestination(
            destination = RecipeCreateNavigation.createRecipeWizard,
            destinationTransitions = CkDestinationTransitions.VerticalSlideTransitions,
        ) {
            val wizardViewModel = hiltViewModel<RecipeCreateWizardViewModel>()
            RecipeCreateWizardScreen(
                onNavigateUp = navController::navigateUp,
                viewModel = wizardViewModel,
                onOpenDurationInput = { type ->
                    RecipeCreateNavigation.durationPickerDialog.navigate(navController, type)
                },
                onOpenConfirmInstructionsDelete = { index ->
                    RecipeCreateNavigation.confirmInstructionStepDeleteDialog.navigateTo(navController, index)
                },
                onOpenImageChooser = {
                    RecipeCreateNavigation.imagePickerDialog.navigate(navController)
                },
                onOpenConfirmImageDelete = { index, isCover ->
                    RecipeCreateNavigation.confirmImageDeleteDialog.navigateTo(navController, index, isCover)
                },
            )
        }

        ckDialogDestination(
            destination = RecipeCreateNavigation.durationPickerDialog,
        ) {
            // Pins the dialog window to the bottom edge; if the view's parent is not a
            // DialogWindowProvider, the safe cast yields null and the gravity stays unchanged.
            val view = LocalView.current
            (view.parent as? DialogWindowProvider)?.window?.setGravity(Gravity.BOTTOM)
            val durationPickerViewModel = hiltViewModel<WizardDurationPickerDialogViewModel>()
            WizardDurationPickerDialog(
                viewModel = durationPickerViewModel,
                onReturnAction = navController::popBackStack,
            )
        }

        // Confirms deleting the instruction step at the index the wizard passed, and its return
        // action only pops the dialog.
        ckDialogDestination(
            destination = RecipeCreateNavigation.confirmInstructionStepDeleteDialog,
        ) {
            val confirmInstructionViewModel = hiltViewModel<WizardInstructionsConfirmDeleteViewModel>()
            WizardInstructionsConfirmDeleteDialog(
                viewModel = confirmInstructionViewModel,
                onReturnAction = navController::popBackStack,
            )
        }

        ckDialogDestination(
            destination = RecipeCreateNavigation.imagePickerDialog,
        ) {
            // Uses the same bottom placement as the duration picker, with the same null outcome
            // when no dialog window hosts the view.
            val view = LocalView.current
            (view.parent as? DialogWindowProvider)?.window?.setGravity(Gravity.BOTTOM)
            val imagePickerViewModel = hiltViewModel<WizardImagePickerDialogViewModel>()
            WizardImagePickerDialog(
                viewModel = imagePickerViewModel,
                onReturnAction = navController::popBackStack,
            )
        }

        // Confirms deleting the image at the passed index, with the cover flag, and its return
        // action only pops the dialog.
        ckDialogDestination(
            destination = RecipeCreateNavigation.confirmImageDeleteDialog,
        ) {
            val confirmImageViewModel = hiltViewModel<WizardImageConfirmDeleteViewModel>()
            WizardImageConfirmDeleteDialog(
                viewModel = confirmImageViewModel,
                onReturnAction = navController::popBackStack,
            )
        }

        ckDialogDestination(
            destination = RecipeCreateNavigation.discardDialogDestination,
        ) {
            // Cancel only pops the dialog. onConfirm writes true into the entry below the dialog,
            // which is the create screen when the dialog is opened from its onNavigateUp. That
            // write must come before popBackStack, because after the pop previousBackStackEntry
            // points one entry further down. The create screen's collector then discards the
            // changes and pops itself.
            RecipeCreateDiscardChangesDialog(
                onCancel = navController::popBackStack,
                onConfirm = {
                    navController.previousBackStackEntry?.savedStateHandle?.set("discard_changes_result", true)
                    navController.popBackStack()
                },
            )
        }

        // Back presses and outside taps do not close the save dialog, and it spans the full width.
        ckDialogDestination(
            destination = RecipeCreateNavigation.saveDialogDestination,
            dialogProperties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            )
        ) {
            val saveViewModel = hiltViewModel<RecipeCreateSaveDialogViewModel>()
            // onNavigateUp first pops the dialog, and a null recipeId ends there.
            RecipeCreateSaveDialog(
                viewModel = saveViewModel,
                onNavigateUp = { recipeId, saveInCollectionResult, isFirstInteraction ->
                    navController.popBackStack()
                    if (recipeId != null) {
                        if (isFirstInteraction) {
                            // The route is read after the pop, so it belongs to the entry that was
                            // below the removed create screen. Only a first interaction can open
                            // the detail, and not when that entry already shows it. Example:
                            // overview, save dialog becomes overview after the pop, so the detail
                            // is pushed; with detail, save dialog, the pop leaves the detail on
                            // top and nothing is pushed.
                            val currentDestination = navController.currentBackStackEntry?.destination?.route
                            if (currentDestination != CookbookNavigation.privateRecipeDetail.route) {
                                CookbookNavigation.privateRecipeDetail.navigate(
                                    navController = navController,
                                    recipeId = recipeId,
                                )
                            }
                        }
                        // Tracking and the snackbar run for every non-null recipeId, whether or
                        // not the detail was opened.
                        saveViewModel.trackManageRecipeInit(recipeId)
                        // The snackbar action opens the manage dialog for the same recipe, with
                        // the view model's collectionId and the RecipeCreate origin.
                        saveViewModel.showManageRecipeSnackBar(saveViewModel.collectionId, saveInCollectionResult) {
                            CommonNavigation.cookbookManageRecipeDialog.navigate(
                                navController = navController,
                                recipeId = recipeId,
                                collectionId = saveViewModel.collectionId,
                                quickSaveOrigin = QuickSaveOrigin.RecipeCreate
                            )
                        }
                    }
                },
            )
        }
    }
}

/**
 * Every entry point into the editor passes through here. With hasDraft true, it opens the
 * delete-draft dialog with both ids and the origin. Otherwise it goes straight to the create
 * screen, which receives no origin. Both ids default to null. Example: hasDraft false with
 * collectionId "c1" opens createRecipe with "c1" and a null recipe id.
 */
fun NavHostController.checkDraftAndNavigate(
    hasDraft: Boolean,
    collectionId: String? = null,
    recipeId: String? = null,
    origin: RecipeCreateTracking.RecipeCreateOrigin,
) {
    if (hasDraft) {
        RecipeCreateNavigation.deleteRecipeDraft.navigate(this, collectionId, recipeId, origin)
    } else {
        RecipeCreateNavigation.createRecipe.navigate(this, collectionId, recipeId)
    }
}

// Detail screen for private recipes, opened after a recipe import or after saving a created recipe.
private fun NavGraphBuilder.privateRecipeDetailNavigation(
    navController: NavHostController,
) {
    // Back navigates up, and onOpenRandomRecipe does nothing on this screen.
    ckDestination(
        destination = CookbookNavigation.privateRecipeDetail,
    ) {
        val viewModel = hiltViewModel<PrivateRecipeDetailViewModel>()
        RdsScreen(
            viewModel = viewModel,
            navController = navController,
            onBack = { navController.navigateUp() },
            onOpenRandomRecipe = {},
        )
    }
}
