package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

// Re-invokes the screen lambda with the captured arguments and change flags.
internal class MealPlannerScreenOldLambda4(
    private val state: MealPlannerViewModelOld.ViewState,
    private val pagerState: PagerState,
    private val onPageChange: (Int) -> Unit,
    private val onClickRecipeSelection: () -> Unit,
    private val onSelectMeal: (Any?) -> Unit,
    private val onClose: () -> Unit,
    private val onAddMeal: (Any?) -> Unit,
    private val onRemoveMeal: (Any?) -> Unit,
    private val onMoveMeal: (Any?, Any?) -> Unit,
    private val onClearMeals: () -> Unit,
    private val onEditMeal: (Any?) -> Unit,
    private val onSaveMeal: (Long, String) -> Unit,
    private val onShowDetail: (Any?) -> Unit,
    private val onShowList: (Any?) -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$changed2`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only the composer and the force flag come from the caller; the three change-flag words are
     * fixed when this instance is built, so every re-run reuses them.
     */
    override operator fun invoke(`$composer`: Composer?, `$force`: Int) {
        // Named arguments matter here because several callbacks share the type (Any?) -> Unit;
        // positional passing could swap them without a compile error.
        mealPlannerScreenOldLambda(
            state = state,
            pagerState = pagerState,
            onPageChange = onPageChange,
            onClickRecipeSelection = onClickRecipeSelection,
            onSelectMeal = onSelectMeal,
            onClose = onClose,
            onAddMeal = onAddMeal,
            onRemoveMeal = onRemoveMeal,
            onMoveMeal = onMoveMeal,
            onClearMeals = onClearMeals,
            onEditMeal = onEditMeal,
            onSaveMeal = onSaveMeal,
            onShowDetail = onShowDetail,
            onShowList = onShowList,
            `$changed` = `$changed`,
            `$changed1` = `$changed1`,
            `$changed2` = `$changed2`,
            `$composer` = `$composer`,
            `$force` = `$force`,
        )
    }
}
