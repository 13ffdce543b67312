package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.NoteAdd
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.model.MealPlannerDayNote
import de.tellero.feature.mealplanner.model.display.MealPlannerRecipeDisplayModel
import de.tellero.feature.mealplanner.ui.element.MealPlanPager
import de.tellero.foundation.analytics.firebase.applyScreenDataTracker
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheet
import de.tellero.foundation.dsy.bottomsheet.CkBottomSheetContent
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.util.collection.persistentListOfNotNull
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Meal planner screen: a paywall card without meal plan access, otherwise a day pager, with an
 * onboarding sheet over both when showOnboarding is set.
 */
@Composable
internal fun MealPlannerScreenOld(
    viewModel: MealPlannerViewModelOld,
    onRePlanRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onDeleteRecipe: (selectedDate: Date, recipeId: String) -> Unit,
    onClickRecipeSelection: () -> Unit,
    onAddRecipeNote: (forDate: Date) -> Unit,
    onEditRecipeNote: (MealPlannerDayNote) -> Unit,
    onDeleteRecipeNote: (MealPlannerDayNote) -> Unit,
    onAddRecipe: () -> Unit,
    onOpenRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onPaywallOpenShop: () -> Unit,
    onPaywallOpenLandingPage: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest view
    // state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // This call sits in the composable body, so it runs again on every recomposition, not just
    // once.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)

    val hasMealPlanAccess = state.hasMealPlanAccess
    val showOnboarding = state.showOnboarding

    val sheetState = rememberModalBottomSheetState(
        initialValue = when (showOnboarding) {
            // The initial value is read only on first composition, because the sheet state is
            // remembered, so a later change to showOnboarding neither opens nor closes the sheet.
            true -> ModalBottomSheetValue.Expanded
            else -> ModalBottomSheetValue.Hidden
        },
        confirmValueChange = { false }, // Vetoes every proposed value change
        skipHalfExpanded = true // Removes the half expanded state
    )

    val coroutineScope = rememberCoroutineScope()

    // 208 pages in total, starting on the middle one
    val pagerState = rememberPagerState(
        initialPage = 104,
        pageCount = { 208 }
    )

    val onPageChange = remember(coroutineScope, pagerState) {
        { page: Int ->
            if (page in 0..<208) {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(page)
                }
            }
        }
    }

    val updatedOnPageChange by rememberUpdatedState(newValue = onPageChange)

    CkBottomSheet(
        sheetState = sheetState,
        sheetContent = {
            CkBottomSheetContent {
                // Only cancel hides the sheet here; a selection is just forwarded to the view
                // model and leaves the sheet as it is.
                MealPlannerOnboardingScreen(
                    cancel = {
                        coroutineScope.launch {
                            // hide() suspends while the sheet animates, so it runs in the
                            // remembered scope rather than in the click callback.
                            sheetState.hide()
                        }
                    },
                    onSelectMealPlanner = { input ->
                        viewModel.processInput(input)
                    }
                )
            }
        }
    ) {
        Scaffold(modifier = Modifier.fillMaxSize(),
            topBar = {
                CkAppBar(
                    style = when (hasMealPlanAccess) {
                        true -> Style.COMPACT
                        else -> Style.INFORMATIONAL
                    },
                    descriptionContent = if (hasMealPlanAccess.not()) {
                        {
                            // Without access, the large title moves into the description slot of
                            // the informational bar and the title slot stays null.
                            CkTextSingleLine(
                                color = CkTheme.colors.textColor,
                                style = CkTheme.typography.textBase.medium,
                                text = stringResource(id = R.string.mealplanner_title_large)
                            )
                        }
                    } else {
                        null
                    }
                    ,
                    title = if (hasMealPlanAccess) {
                        {
                            // With access, the compact bar shows the title in the app bar title
                            // style, and there is no description.
                            CkTextSingleLine(
                                text = stringResource(id = R.string.mealplanner_title_large),
                                style = CkAppBarDefaults.titleTextStyle,
                                color = CkAppBarDefaults.tintColor
                            )
                        }
                    } else {
                        null
                    },
                )
            },
            content = {
                when (hasMealPlanAccess) {
                    true -> {
                        // Both the plus action and the recipe selection callback lead to
                        // onAddRecipe, and day clicks are turned off by passing null.
                        MealPlannerScreenContent(
                            state = state,
                            pagerState = pagerState,
                            onOpenRecipe = onOpenRecipe,
                            onAddRecipe = onAddRecipe,
                            onDayClick = null,
                            onOpenAddRecipeDialog = {
                                viewModel.processAction(
                                    action = MealPlannerViewModelOld.Action.OpenAddRecipeDialog()
                                )
                            },
                            //note actions
                            onEditNote = onEditRecipeNote,
                            onReplanRecipe = onRePlanRecipe,
                            onRecipeMoved = { date, recipe ->
                                viewModel.processAction(
                                    action = MealPlannerViewModelOld.Action.OnRecipeMoved(
                                        date = date,
                                        recipe = recipe
                                    )
                                )
                            },
                            onClickRecipeSelection = onAddRecipe,
                            onDeleteRecipeNote = onDeleteRecipeNote,
                            onDeleteRecipe = onDeleteRecipe,
                            onAddRecipeNote = onAddRecipeNote
                        )
                    }
                    false -> {
                        MealPlannerCard(
                            modifier = Modifier
                                .padding(horizontal = spaceMedium)
                                .navigationBarsPadding(),
                            mealPlannerTitle = stringResource(id = R.string.mealplanner_title_large),
                            onPaywallOpenShop = onPaywallOpenShop,
                            onPaywallOpenLandingPage = onPaywallOpenLandingPage
                        ) // Paywall card shown without meal plan access
                    }
                }
            }
        )
    }
}

/**
 * Wires the pager to the view state and builds the three menus: day header (add recipe, create
 * note), day note (edit, delete) and recipe (replan, delete).
 */
@Composable
private fun MealPlannerScreenContent(
    state: MealPlannerViewModelOld.ViewState,
    pagerState: PagerState,
    onOpenRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onAddRecipe: () -> Unit,
    onDayClick: ((Int) -> Unit)?,
    onOpenAddRecipeDialog: () -> Unit,
    //Note actions
    onEditNote: (MealPlannerDayNote) -> Unit,
    //Recipe actions
    onReplanRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onRecipeMoved: (Date, MealPlannerRecipeDisplayModel) -> Unit,
    onClickRecipeSelection: () -> Unit,
    onDeleteRecipeNote: (MealPlannerDayNote) -> Unit,
    onDeleteRecipe: (selectedDate: Date, recipeId: String) -> Unit,
    onAddRecipeNote: (forDate: Date) -> Unit,
    onPageChange: ((Date) -> Unit)? = null
) {
    // onPageChange is handed through unchanged, so with its default of null the pager receives no
    // page callback.
    MealPlanPager(
        pagerState = pagerState,
        selectedDate = state.selectedDate,
        mealPlans = state.mealPlans,
        updateRecipeEntry = state.updateRecipeEntry,
        dayHeaderActionsContent = { mealDayDisplayModel ->
            // Adding is only offered while a day has fewer than 10 recipes
            val canAddToShoppingList = mealDayDisplayModel.recipes.size < 10
            val entries = persistentListOfNotNull(
                if (canAddToShoppingList) {
                    // Hidden once a day has 10 recipes: 9 recipes still show this entry, 10 remove
                    // it.
                    DropDownAction(
                        text = stringResource(id = R.string.mealplanner_recipe_manage_dialog_title_add),
                        icon = Icons.AutoMirrored.Outlined.NoteAdd,
                        onClick = onOpenAddRecipeDialog
                    )
                } else null,

                if (mealDayDisplayModel.dayNote == null) {
                    // Creating a note is offered only while the day has none; editing and deleting
                    // an existing note go through dayActionsContent instead.
                    DropDownAction(
                        text = stringResource(id = R.string.mealplanner_note_create),
                        icon = Icons.Rounded.EditNote,
                        onClick = remember(onAddRecipeNote, mealDayDisplayModel) {
                            {
                                onAddRecipeNote(mealDayDisplayModel.dayDate)
                            }
                        }
                    )
                } else null
            )
            if (entries.isNotEmpty()) {
                CkMoreDropdown(entries = entries) {
                    Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                }
            }

        },
        onOpenRecipe = onOpenRecipe,
        onAddRecipe = onAddRecipe,
        onRecipeMoved = onRecipeMoved,
        onClickRecipeSelection = onClickRecipeSelection,
        onDayClick = onDayClick,
        onPageChange = onPageChange,
        onDeleteRecipeNote = onDeleteRecipeNote,
        dayActionsContent = { note ->
            persistentListOf(
                DropDownAction(
                    text = stringResource(id = R.string.mealplanner_note_edit),
                    icon = Icons.Rounded.EditNote,
                    onClick = remember(onEditNote, note) { { onEditNote(note) } }
                ),
                DropDownAction(
                    text = stringResource(id = R.string.mealplanner_note_delete),
                    icon = Icons.Outlined.Delete,
                    onClick = remember(onDeleteRecipeNote, note) { { onDeleteRecipeNote(note) } }
                )
            )
        },
        mealActionsContent = { date, recipe ->
            persistentListOf(
                DropDownAction(
                    text = stringResource(id = R.string.mealplanner_recipe_replan),
                    icon = ImageVector.vectorResource(id = R.drawable.ic_calendar_edit),
                    onClick = remember(onReplanRecipe, recipe) { { onReplanRecipe(recipe) } }
                ),
                DropDownAction(
                    text = stringResource(id = R.string.mealplanner_recipe_delete),
                    icon = Icons.Outlined.Delete,
                    onClick = remember(onDeleteRecipe, date, recipe) {
                        {
                            // The date comes from the day the menu belongs to, so the same recipe
                            // id planned on two days is removed only from the day that was tapped.
                            onDeleteRecipe(
                                date,
                                recipe.id
                            )
                        }
                    },
                    color = MaterialTheme.colors.error
                )
            )
        },
    )
}
