/*
 * Builds the old meal planner screen and the pager body with its dropdown menus.
 * MealPlannerScreenOld collects the view model's state, creates one bottom sheet state, one
 * coroutine scope and one pager state, and places a bottom sheet over a Scaffold. The same pager
 * state and the same State objects go to both the top bar and the body, so the date header and the
 * pages stay on the same page. MealPlannerScreenContent is stateless: it takes a plain view state
 * and a PagerState from its caller and turns them into a MealPlanPager with per-day, per-note and
 * per-recipe action menus.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.NoteAdd
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.rounded.EditNote
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import de.tellero.foundation.dsy.element.dropdown.CkMoreDropdown
import de.tellero.foundation.dsy.element.dropdown.DropDownAction
import de.tellero.foundation.util.collection.persistentListOfNotNull
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Meal planner screen: the paywall without meal plan access, otherwise a day pager, with the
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
    // The State object, not its value, is handed down, so each child reads the latest value.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // This is a plain call in the composable body, so it runs again on every recomposition of this
    // function. It passes the view-state flow, with the view model's tracker, to the screen
    // tracking helper.
    viewModel.viewState.applyScreenDataTracker(viewModel.tracker)

    // Reading viewState.value during composition subscribes this function to the State. Any new
    // view state therefore recomposes the whole screen.
    val hasMealPlanAccess = viewState.value.hasMealPlanAccess

    // The sheet state is remembered, so initialValue is read only when it is first created. A
    // later change of showOnboarding does not by itself open or close the sheet.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = if (viewState.value.showOnboarding) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        confirmValueChange = { false }, // Vetoes every proposed value change
        skipHalfExpanded = true // Removes the half expanded state
    )

    // This scope is tied to this composition. Scrolls and sheet animations launched in it are
    // cancelled when the screen leaves composition. The sheet content receives the same scope.
    val coroutineScope = rememberCoroutineScope()

    // 208 pages in total, starting on the middle one
    val pagerState = rememberPagerState(
        initialPage = 104,
        pageCount = { 208 }
    )

    // The date header reads this State when clicked, so it always calls the latest lambda.
    val onPageChange = rememberUpdatedState(
        remember(coroutineScope, pagerState) {
            { page: Int ->
                if (page in 0..<208) {
                    // animateScrollToPage is a suspend function, so a click handler has to launch
                    // it in a coroutine. Out-of-range pages such as -1 or 208 fail the check above
                    // and do nothing.
                    coroutineScope.launch {
                        // Pager scrolls are serialized by the pager state. A newer call interrupts
                        // an animation that an earlier call started and that is still running.
                        pagerState.animateScrollToPage(page)
                    }
                }
            }
        }
    )

    // The sheet wraps the whole Scaffold, so while it is expanded it covers both the paywall and
    // the pager.
    CkBottomSheet(
        bottomSheetState = bottomSheetState,
        sheetContent = {
            MealPlannerScreenOldBottomSheetContent(viewModel, coroutineScope, bottomSheetState)
        }
    ) {
        // The top bar gets the State wrappers of viewState and onPageChange, not their current
        // values, plus the shared pagerState. This keeps the header in step with the pager in the
        // body.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                MealPlannerScreenOldSurfaceContent(
                    hasMealPlanAccess = hasMealPlanAccess,
                    onPageChange = onPageChange,
                    pagerState = pagerState,
                    bottomSheetState = bottomSheetState,
                    viewModel = viewModel,
                    onClickRecipeSelection = onClickRecipeSelection,
                    viewState = viewState,
                )
            },
        ) { paddingValues ->
            MealPlannerScreenOldBoxContent(
                paddingValues = paddingValues,
                hasMealPlanAccess = hasMealPlanAccess,
                viewModel = viewModel,
                onPaywallOpenShop = onPaywallOpenShop,
                onPaywallOpenLandingPage = onPaywallOpenLandingPage,
                viewState = viewState,
                pagerState = pagerState,
                onAddRecipe = onAddRecipe,
                onEditRecipeNote = onEditRecipeNote,
                onRePlanRecipe = onRePlanRecipe,
                onDeleteRecipeNote = onDeleteRecipeNote,
                onDeleteRecipe = onDeleteRecipe,
                onAddRecipeNote = onAddRecipeNote,
                onOpenRecipe = onOpenRecipe,
            )
        }
    }
}

/**
 * Maps three view-state fields, selectedDate, mealPlans and updateRecipeEntry, into MealPlanPager
 * and forwards the callbacks unchanged. onResetRecipeUpdateStatus is passed under the name
 * onResetReorderUpdateStatus.
 */
@Composable
internal fun MealPlannerScreenContent(
    viewState: MealPlannerViewModelOld.ViewState,
    pagerState: PagerState,
    onLoadMealPlan: (Date) -> Unit,
    onRefresh: () -> Unit,
    onSelectMealPlanDate: (Date) -> Unit,
    onAddRecipe: () -> Unit,
    onEditRecipeNote: (MealPlannerDayNote) -> Unit,
    onRePlanRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
    onReorderRecipe: (Int, Int) -> Unit,
    onResetRecipeUpdateStatus: () -> Unit,
    onDeleteRecipeNote: (MealPlannerDayNote) -> Unit,
    onDeleteRecipe: (selectedDate: Date, recipeId: String) -> Unit,
    onAddRecipeNote: (forDate: Date) -> Unit,
    onOpenRecipe: (MealPlannerRecipeDisplayModel) -> Unit,
) {
    // MealPlanPager calls each menu lambda as a composable for one day, note or recipe. Every
    // action is wrapped in remember keyed on its callback and item, so a new lambda is created
    // only when one of them changes. The delete action passes the page's date together with
    // recipe.id, not the whole recipe.
    MealPlanPager(
        pagerState = pagerState,
        selectedDate = viewState.selectedDate,
        mealPlans = viewState.mealPlans,
        recipeUpdateStatus = viewState.updateRecipeEntry,
        dayMenuActionButton = { mealDayDisplayModel ->
            val entries = persistentListOfNotNull(
                // Adding is only offered while a day has fewer than 10 recipes: 9 recipes still
                // show this entry, 10 remove it.
                if (mealDayDisplayModel.recipes.size < 10) {
                    // persistentListOfNotNull drops the null branches. Depending on the day, the
                    // list holds zero, one or two entries. Example: 3 recipes and no note give
                    // both entries, while 3 recipes and an existing note give only the add entry.
                    DropDownAction(
                        displayText = stringResource(id = R.string.mealplanner_recipe_manage_dialog_title_add),
                        icon = Icons.AutoMirrored.Outlined.NoteAdd,
                        action = onAddRecipe
                    )
                } else null,

                if (mealDayDisplayModel.dayNote == null) {
                    // Creating a note is offered only while the day has none; editing and deleting
                    // an existing note go through noteMenuActions instead.
                    DropDownAction(
                        displayText = stringResource(id = R.string.mealplanner_note_create),
                        icon = Icons.Rounded.EditNote,
                        action = remember(onAddRecipeNote, mealDayDisplayModel) {
                            { onAddRecipeNote(mealDayDisplayModel.dayDate) }
                        }
                    )
                } else null
            )
            if (entries.isNotEmpty()) {
                // With 10 or more recipes and an existing note, both entries are null. The list is
                // then empty and no menu button is drawn for that day.
                CkMoreDropdown(
                    actions = entries,
                    dropDownButton = `ComposableSingletons$MealPlannerScreenOldKt`.lambda_2,
                )
            }
        },
        onLoadMealPlan = onLoadMealPlan,
        onRefresh = onRefresh,
        onReorderRecipe = onReorderRecipe,
        onResetReorderUpdateStatus = onResetRecipeUpdateStatus,
        onSelectMealPlanDate = onSelectMealPlanDate,
        onRecipeClick = onOpenRecipe,
        onDeleteRecipeNote = onDeleteRecipeNote,
        noteMenuActions = { note ->
            persistentListOf(
                DropDownAction(
                    displayText = stringResource(id = R.string.mealplanner_note_edit),
                    icon = Icons.Rounded.EditNote,
                    action = remember(onEditRecipeNote, note) { { onEditRecipeNote(note) } }
                ),
                DropDownAction(
                    displayText = stringResource(id = R.string.mealplanner_note_delete),
                    icon = Icons.Outlined.Delete,
                    action = remember(onDeleteRecipeNote, note) { { onDeleteRecipeNote(note) } }
                )
            )
        },
        recipeMenuActions = { date, recipe ->
            persistentListOf(
                DropDownAction(
                    displayText = stringResource(id = R.string.mealplanner_recipe_replan),
                    icon = ImageVector.vectorResource(id = R.drawable.ic_calendar_edit),
                    action = remember(onRePlanRecipe, recipe) { { onRePlanRecipe(recipe) } }
                ),
                DropDownAction(
                    displayText = stringResource(id = R.string.mealplanner_recipe_delete),
                    icon = Icons.Outlined.Delete,
                    action = remember(onDeleteRecipe, date, recipe) { { onDeleteRecipe(date, recipe.id) } },
                    tint = MaterialTheme.colors.error
                )
            )
        },
    )
}
