/*
 * Builds a shopping list for the meal planner from the recipes planned in a date range, and lets
 * the user share, print or switch its view. mapViewState turns AppState into a ViewState through
 * selectViewState. That function drops deselected recipes, settles the servings for each recipe,
 * and derives two layouts: one grouped by day, and one with ingredients summed across recipes.
 * When the entries are still in their initial state, onViewStateChanged dispatches a load for the
 * stored date range. Share, print, toggle and tracking only dispatch actions, built from the
 * current view state or the view type that the caller passes in.
 */
package de.zendenia.tellero.app.screen.mealplanner

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.R
import de.zendenia.tellero.app.model.mealplanner.MealPlannerRecipeEntry
import de.zendenia.tellero.app.model.recipe.ingredients.Ingredient
import de.zendenia.tellero.app.model.recipe.ingredients.IngredientHelper
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.mealplanner.MealPlanRecipesLoad
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShoppingListDetailTracking
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShoppingListPrint
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShoppingListShare
import de.zendenia.tellero.app.redux.mealplanner.MealPlannerShoppingListTrackPI
import de.zendenia.tellero.app.redux.mealplanner.ShoppingListViewTypeToggleTrack
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListModifiedRecipeSelections
import de.zendenia.tellero.app.redux.mealplanner.selectShoppingListRecipeEntries
import de.zendenia.tellero.app.redux.models.DateRange
import de.zendenia.tellero.app.redux.models.mealplanner.RecipeSelection
import de.zendenia.tellero.app.redux.user.selectCustomServingSize
import de.zendenia.tellero.app.redux.user.selectIsCustomServingsActive
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListDisplayModel
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListViewTypes
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListViewTypes.AGGREGATED
import de.zendenia.tellero.app.screen.mealplanner.models.MealPlannerShoppingListViewTypes.GROUPED
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.zendenia.tellero.app.util.extensions.EEEE_ddMM
import de.zendenia.tellero.app.util.extensions.isToday
import de.zendenia.tellero.app.util.extensions.orZero
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import org.obratra.TypedStore

class MealPlannerShoppingListViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
) : CkViewModel<AppState, MealPlannerShoppingListViewModel.ViewState>(store, savedStateHandle) {
    /**
     * checkNotNull throws IllegalStateException if the navigation argument is missing, so this
     * screen can only be opened with an Origin argument.
     */
    val origin: Origin = checkNotNull(savedStateHandle[MealPlannerShoppingListDestination.originArg.name])

    override fun mapViewState(state: AppState) = selectViewState(state)

    /**
     * The load only fires while the entries are AsyncResult.Init and a date range is set. Once the
     * load action moves them out of Init, later state changes do not dispatch it again.
     */
    override fun onViewStateChanged(state: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(state, isInitial)
        if (state.recipeEntries is AsyncResult.Init) {
            state.dateRange?.let { dispatch(MealPlanRecipesLoad(it)) }
        }
    }

    /**
     * Every list field is derived from recipeEntries in selectViewState. recipeSelections holds
     * the final selection for each remaining entry, keyed by entry id, not only the user's
     * changes.
     */
    data class ViewState(
        val recipeEntries: AsyncResult<ImmutableList<MealPlannerRecipeEntry>>,
        val recipeSelections: ImmutableMap<Int, RecipeSelection>,
        val dateRange: DateRange?,
        val dayDisplayModels: ImmutableList<MealPlannerShoppingListDayDisplayModel>,
        val aggregatedIngredientDisplayModels: ImmutableList<CkIngredientItemDisplayModel.Item>,
        val aggregatedPrivateRecipes: ImmutableList<MealPlannerShoppingListDayDisplayModel.RecipeEntry>,
    ) : CkViewState

    /**
     * Screen tracking is keyed on the date range alone. Both tracking actions receive the same,
     * possibly null, range.
     */
    val tracker = object : IScreenDataTracker<ViewState, DateRange?> {
        override fun map(viewState: ViewState): DateRange? = viewState.dateRange

        override fun track(data: DateRange?) {
            dispatch(MealPlannerShoppingListTrackPI(origin = origin, dateRange = data))
            dispatch(MealPlannerShoppingListDetailTracking.PI(date = data))
        }
    }

    /**
     * Nothing is dispatched while dateRange is null, because the share title needs the range's
     * toString output. The view type decides which lists are filled: GROUPED sends only the day
     * models, and AGGREGATED sends the summed ingredients plus the private recipes.
     */
    fun onShare(viewType: MealPlannerShoppingListViewTypes) = with(viewState.value) {
        val shareDisplayModel = dateRange?.toString()
            ?.let { formattedDateRange ->
                val title = resourcesService.string(
                    R.string.mealplanner_share_shopping_list,
                    formattedDateRange,
                )
                MealPlannerShoppingListDisplayModel(
                    title = title,
                    dayDisplayModels = if (viewType == GROUPED) dayDisplayModels else null,
                    aggregatedIngredientDisplayModels = if (viewType == AGGREGATED) aggregatedIngredientDisplayModels else null,
                    aggregatedPrivateRecipes = if (viewType == AGGREGATED) aggregatedPrivateRecipes else null,
                )
            }
        if (shareDisplayModel != null) {
            dispatch(MealPlannerShoppingListShare(shareDisplayModel))
            dispatch(MealPlannerShoppingListDetailTracking.Share(date = dateRange))
        }
    }

    /**
     * Unlike onShare, the title comes from the caller and the print action is dispatched even
     * without a date range. Only the print tracking action needs a range.
     */
    fun onPrint(title: String, viewType: MealPlannerShoppingListViewTypes) {
        viewState.value.let {
            dispatch(
                MealPlannerShoppingListPrint(
                    MealPlannerShoppingListDisplayModel(
                        title = title,
                        dayDisplayModels = if (viewType == GROUPED) it.dayDisplayModels else null,
                        aggregatedIngredientDisplayModels = if (viewType == AGGREGATED) it.aggregatedIngredientDisplayModels else null,
                        aggregatedPrivateRecipes = if (viewType == AGGREGATED) it.aggregatedPrivateRecipes else null,
                    ),
                ),
            )
            it.dateRange?.let { dispatch(MealPlannerShoppingListDetailTracking.Print(date = it)) }
        }
    }

    /**
     * Only a tracking action is dispatched. The current view type is not kept in this state, which
     * is why share and print take it as a parameter.
     */
    fun onToggle(newViewType: MealPlannerShoppingListViewTypes) {
        dispatch(
            ShoppingListViewTypeToggleTrack(newViewType),
        )
    }

    /**
     * Order matters here. Entries are filtered first, then selections are computed only for the
     * survivors, and both display lists read those final selections.
     */
    private fun selectViewState(state: AppState): ViewState {
        val recipeEntries = state.selectShoppingListRecipeEntries()
        val recipeSelections = state.selectShoppingListModifiedRecipeSelections()
        // Entries without a modified selection count as selected
        val recipeEntriesResult = recipeEntries.result?.filter { recipeEntry ->
            recipeSelections[recipeEntry.id]?.isSelected != false
        }?.toImmutableList()
        // When custom servings are active, the user's custom size replaces each recipe's own
        // servings for entries the user has not modified. If no entries are loaded yet, an empty
        // map is used.
        val finalRecipeSelections = recipeEntriesResult?.recipeSelectionsAndServings(
            customServingSize = if (state.selectIsCustomServingsActive()) state.selectCustomServingSize() else null,
            modifiedSelections = recipeSelections,
        )?.toImmutableMap() ?: persistentMapOf()
        val dayDisplayModels =
            recipeEntriesResult?.dayDisplayModels(recipeSelections = finalRecipeSelections)
                ?: persistentListOf()
        val aggregatedDisplayModels =
            recipeEntriesResult?.aggregatedAndSortedIngredientDisplayModels(recipeSelections = finalRecipeSelections)
                ?: persistentListOf()
        // Private recipes are collected across all days in day-list order, so the aggregated view
        // can still list private recipes whose ingredients exist only as text.
        val aggregatedPrivateRecipes = dayDisplayModels.fold(emptyList<MealPlannerShoppingListDayDisplayModel.RecipeEntry>()) { acc, next -> acc + next.recipes }
            .filter { it.isPrivate }
            .toImmutableList()
        return ViewState(
            recipeEntries = recipeEntries,
            dateRange = state.mealPlannerState.shoppingListDateRange,
            recipeSelections = finalRecipeSelections,
            dayDisplayModels = dayDisplayModels,
            aggregatedIngredientDisplayModels = aggregatedDisplayModels,
            aggregatedPrivateRecipes = aggregatedPrivateRecipes,
        )
    }

    @Suppress("MagicNumber")
    private fun List<MealPlannerRecipeEntry>.recipeSelectionsAndServings(
        customServingSize: Float?,
        modifiedSelections: Map<Int, RecipeSelection>,
    ): Map<Int, RecipeSelection> {
        // A modified selection is kept as it is. Any other entry gets a selected default. For
        // example, with custom size 4f a 2-serving recipe gets servings 4f, and without custom
        // servings it gets 2f.
        return associate {
            it.id to (
                modifiedSelections[it.id] ?: RecipeSelection(
                    isSelected = true,
                    servings = customServingSize ?: it.recipe.servings?.toFloat(),
                )
            )
        }
    }

    /**
     * Groups entries into one display model per date, keeping entry order within a day. Because a
     * day is removed and re-added each time it gains a recipe, days end up ordered by their last
     * recipe: dates A, B, A produce [B, A].
     */
    private fun List<MealPlannerRecipeEntry>.dayDisplayModels(recipeSelections: Map<Int, RecipeSelection>): ImmutableList<MealPlannerShoppingListDayDisplayModel> {
        val initialList = mutableListOf<MealPlannerShoppingListDayDisplayModel>()
        forEach { recipeEntry ->
            val defaultServings = recipeEntry.recipe.servings
            // toInt truncates fractional servings, so a selection of 2.5 servings scales amounts
            // as for 2.
            val modifiedServings = recipeSelections[recipeEntry.id]?.servings?.toInt()
            val servings = when {
                modifiedServings != null -> modifiedServings
                else -> defaultServings
            }
            // Search for day entry in current list
            val dayEntry = initialList.find {
                it.date == recipeEntry.date
            } ?: MealPlannerShoppingListDayDisplayModel(
                date = recipeEntry.date,
                dateInfo = recipeEntry.date.EEEE_ddMM().orEmpty(),
                isToday = recipeEntry.date.isToday(),
            )

            // Per-recipe ingredient rows exist only when the recipe has default servings.
            // Otherwise ingredientList is null and the entry relies on its ingredient text.
            // Headline rows are excluded before scaling.
            val individualIngredients = when {
                defaultServings != null && servings != null -> {
                    recipeEntry.recipe.ingredients.filterNot { it.isHeadline == true }.map { ingredient ->
                        asDisplayModel(ingredient, ingredient.calculateAmount(defaultServings, servings))
                    }
                }
                else -> null
            }

            // A private recipe with null or empty ingredient text shows a warning string instead.
            // Other recipes pass their text through unchanged, even when it is null.
            val placeholderIngredientText = when {
                recipeEntry.recipe.isPrivateRecipe -> recipeEntry.recipe.ingredientsText.takeIf { !it.isNullOrEmpty() }
                    ?: resourcesService.string(R.string.mealplanner_shopping_private_recipe_no_ingredient_warning)
                else -> recipeEntry.recipe.ingredientsText
            }

            val recipeDisplayModel = MealPlannerShoppingListDayDisplayModel.RecipeEntry(
                title = recipeEntry.recipe.title,
                recipeId = recipeEntry.recipe.id,
                ingredientList = individualIngredients,
                ingredientText = placeholderIngredientText,
                siteUrl = recipeEntry.recipe.siteUrl,
                isPrivate = recipeEntry.recipe.isPrivateRecipe,
                defaultServings = recipeEntry.recipe.servings?.toFloat(),
            )

            // Add up current recipeEntry with previous recipeEntries of the same date
            val recipesWithMealTypeRecipe = dayEntry.recipes + recipeDisplayModel

            // Remove old and add new updated dayEntry to the list
            initialList.remove(dayEntry)
            // The copied day keeps its date fields and only gets the longer recipe list.
            initialList.add(dayEntry.copy(recipes = recipesWithMealTypeRecipe))
        }
        return initialList.toImmutableList()
    }

    /**
     * No checked-change handler is attached, so rows built here carry no check callback of their
     * own.
     */
    private fun asDisplayModel(ingredient: Ingredient, totalAmount: Double) = CkIngredientItemDisplayModel.Item(
        id = ingredient.id,
        amountAndUnit = amountAndUnit(ingredient, totalAmount),
        ingredientName = ingredient.name,
        additionalInfo = ingredient.formattedUsageInfo,
        iconUrl = ingredient.url,
        onCheckedChanged = null,
    )

    /**
     * The number is formatted by IngredientHelper. The unit, when present, follows after a single
     * space, and a missing unit leaves only the number.
     */
    private fun amountAndUnit(ingredient: Ingredient, servings: Double): String {
        return buildString {
            append(IngredientHelper.getHumanReadableDouble(servings))
            ingredient.unit?.let {
                append(" ")
                append(it)
            }
        }
    }

    /**
     * Builds the aggregated view. Every ingredient of every remaining entry is scaled to its
     * entry's servings, matching ingredients are summed, the result is sorted by name, and
     * headlines are dropped.
     */
    private fun List<MealPlannerRecipeEntry>.aggregatedAndSortedIngredientDisplayModels(recipeSelections: Map<Int, RecipeSelection>): ImmutableList<CkIngredientItemDisplayModel.Item> {
        data class IngredientWithRecipeServing(
            val totalAmount: Double,
            val ingredient: Ingredient,
        )

        val individualIngredients = this.map { recipeEntry ->
            val defaultServings = recipeEntry.recipe.servings.orZero()
            val modifiedServings = recipeSelections[recipeEntry.id]?.servings?.toInt()
            val servings = when {
                modifiedServings != null -> modifiedServings
                else -> defaultServings
            }
            recipeEntry.recipe.ingredients.map { ingredient ->
                IngredientWithRecipeServing(
                    totalAmount = ingredient.calculateAmount(defaultServings, servings),
                    ingredient = ingredient,
                )
            }
        }.flatten().fold(emptyList<IngredientWithRecipeServing>()) { acc, next ->
            val indexOfFound = acc.indexOfFirst { sumIngredient ->
                sumIngredient.ingredient.isSameIngredient(next.ingredient)
            }
            // The first ingredient with a given key keeps its position and Ingredient data, and
            // later matches only add to its amount. For example, 200 and 150 of a keyed ingredient
            // become one row with 350.
            if (indexOfFound == -1) {
                acc + next
            } else {
                val existingIngredient = acc[indexOfFound]
                acc.toMutableList().apply {
                    this[indexOfFound] = existingIngredient.copy(totalAmount = existingIngredient.totalAmount + next.totalAmount)
                }
            }
        }.let { aggregatedIngredients ->
            if (aggregatedIngredients.size > 1) {
                // The sort is by ingredient name, so rows with the same name but different or
                // missing keys stay separate and end up next to each other.
                aggregatedIngredients.sortedBy { it.ingredient.name }
            } else {
                aggregatedIngredients
            }
        }.filterNot { it.ingredient.isHeadline == true }

        return individualIngredients.map { (totalAmount, ingredient) ->
            asDisplayModel(ingredient, totalAmount)
        }.toImmutableList()
    }

    /**
     * A null aggregationKey never matches anything, not even another null. Ingredients without a
     * key therefore always stay as their own rows.
     */
    private fun Ingredient.isSameIngredient(other: Ingredient): Boolean {
        return this.aggregationKey != null &&
            this.aggregationKey == other.aggregationKey
    }
}
