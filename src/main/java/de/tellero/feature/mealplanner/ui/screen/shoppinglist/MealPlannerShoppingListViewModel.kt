/*
 * Builds the shopping-list view state from the meal-planner slice of app state, in two forms:
 * recipes grouped by day, and one ingredient list summed across recipes and sorted by name.
 * mapViewState keeps the recipe entries not explicitly deselected and fills in missing selections
 * with custom or recipe servings. It feeds both to dayDisplayModels and
 * aggregatedAndSortedIngredientDisplayModels. onViewStateChanged requests a load while entries are
 * still Init. onShare and onPrint wrap the current state into a display model that carries only
 * the list for the chosen view type, then dispatch tracking actions.
 */
package de.tellero.feature.mealplanner.ui.screen.shoppinglist

import androidx.lifecycle.SavedStateHandle
import de.tellero.feature.mealplanner.R
import de.tellero.feature.mealplanner.bridge.MealPlannerResourceBridge
import de.tellero.feature.mealplanner.model.MealPlannerDateRange
import de.tellero.feature.mealplanner.model.MealPlannerRecipe
import de.tellero.feature.mealplanner.model.MealPlannerRecipeEntry
import de.tellero.feature.mealplanner.model.MealPlannerRecipeSelection
import de.tellero.feature.mealplanner.model.MealPlannerShoppingListViewTypes
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDayWithRecipesDisplayModel
import de.tellero.feature.mealplanner.model.display.MealPlannerShoppingListDisplayModel
import de.tellero.feature.mealplanner.redux.MealPlanRecipesLoad
import de.tellero.feature.mealplanner.redux.MealPlannerShoppingListPrint
import de.tellero.feature.mealplanner.redux.MealPlannerShoppingListShare
import de.tellero.feature.mealplanner.redux.selectShoppingListDateRange
import de.tellero.feature.mealplanner.redux.selectShoppingListModifiedRecipeSelections
import de.tellero.feature.mealplanner.redux.selectShoppingListRecipeEntries
import de.tellero.feature.mealplanner.redux.adapter.MealPlannerSelectorAdapter
import de.tellero.feature.mealplanner.redux.tracking.MealPlannerShoppingListDetailTracking
import de.tellero.foundation.analytics.firebase.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.foundation.util.date.EEEE_ddMM
import de.tellero.foundation.util.date.isToday
import de.tellero.foundation.util.number.orZero
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import org.obratra.TypedStore

/**
 * The store and SavedStateHandle go to CkViewModel; resources supplies the share title and the
 * private-recipe warning text; selector decides whether a custom serving size overrides each
 * recipe's own servings.
 */
internal class MealPlannerShoppingListViewModel(
    store: TypedStore<CkAppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resources: MealPlannerResourceBridge,
    private val selector: MealPlannerSelectorAdapter
) : CkViewModel<CkAppState, MealPlannerShoppingListViewModel.ViewState>(store, savedStateHandle) {

    /**
     * map picks the date range out of the view state, and track dispatches the
     * MealPlannerShoppingListDetailTracking.PI action with that range.
     */
    val tracker: IScreenDataTracker<ViewState, MealPlannerDateRange?> =
        object : IScreenDataTracker<ViewState, MealPlannerDateRange?> {
            override fun map(viewState: ViewState): MealPlannerDateRange? = viewState.dateRange

            override fun track(data: MealPlannerDateRange) {
                dispatch(MealPlannerShoppingListDetailTracking.PI(data))
            }
        }

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)

        // Only an Init result with a known date range dispatches MealPlanRecipesLoad; every other
        // AsyncResult state, or a missing range, dispatches nothing.
        when (viewState.recipeEntries) {
            is AsyncResult.Init -> viewState.dateRange?.also {
                dispatch(MealPlanRecipesLoad(it))
            }
            else -> Unit
        }
    }

    override fun mapViewState(appState: CkAppState): ViewState {
        val recipeEntries = appState.selectShoppingListRecipeEntries()
        val recipeSelections = appState.selectShoppingListModifiedRecipeSelections()

        // An entry is dropped only when its selection says isSelected == false; entries with no
        // selection stay. Example: entries 4 and 5 with selections {5: deselected} keep only 4. A
        // null result stays null, so every list below falls back to empty.
        val selectedRecipes = recipeEntries.result?.mapNotNull { item ->
            item.takeIf { recipeSelections[item.id]?.isSelected != false }
        }?.toImmutableList()

        // Null here makes recipeSelectionsAndServings fall back to each recipe's own servings.
        val customServingSize =
            if (selector.isCustomServingsActive(appState)) selector.customServingSize(appState) else null

        // The map holds an entry for every selected recipe and none for deselected ones.
        val selectedRecipeSelections = selectedRecipes?.let { recipeSelectionsAndServings(customServingSize, it, recipeSelections) }?.toImmutableMap() ?: persistentMapOf()

        val dayDisplayModels = selectedRecipes?.let { dayDisplayModels(it, selectedRecipeSelections) } ?: persistentListOf()
        val aggregatedIngredient = selectedRecipes?.let { aggregatedAndSortedIngredientDisplayModels(it, selectedRecipeSelections)} ?: persistentListOf()
        // Private recipes are collected from all days in the order the day list holds them.
        val aggregatedPrivateRecipes =
            dayDisplayModels.flatMap { it.recipes }.filter { it.isPrivate }.toImmutableList()

        return ViewState(
            recipeEntries = recipeEntries,
            recipeSelections = selectedRecipeSelections,
            dateRange = appState.selectShoppingListDateRange(),
            dayDisplayModels = dayDisplayModels,
            aggregatedIngredientDisplayModels = aggregatedIngredient,
            aggregatedPrivateRecipes = aggregatedPrivateRecipes
        )
    }

    /**
     * Without a date range nothing is dispatched, neither the share nor its tracking. The range's
     * string form fills the title, and only the list matching viewType is non-null; private
     * recipes travel only with AGGREGATED.
     */
    fun onShare(viewType: MealPlannerShoppingListViewTypes) {
        val state = viewState.value
        val dateRange = state.dateRange?.toString() ?: return

        dispatch(MealPlannerShoppingListShare(
            displayModel = MealPlannerShoppingListDisplayModel(
                title = resources.string(R.string.mealplanner_share_shopping_list, dateRange),
                groupedList = state.dayDisplayModels.takeIf { viewType == MealPlannerShoppingListViewTypes.GROUPED },
                aggregatedList = state.aggregatedIngredientDisplayModels.takeIf { viewType == MealPlannerShoppingListViewTypes.AGGREGATED },
                privateRecipes = state.aggregatedPrivateRecipes.takeIf { viewType == MealPlannerShoppingListViewTypes.AGGREGATED }
            )
        ))
        dispatch(MealPlannerShoppingListDetailTracking.Share(state.dateRange))
    }

    /**
     * Unlike onShare, printing needs no date range; only the tracking below is skipped when it is
     * null.
     */
    fun onPrint(title: String, viewType: MealPlannerShoppingListViewTypes) {
        val state = viewState.value

        dispatch(MealPlannerShoppingListPrint(
            MealPlannerShoppingListDisplayModel(
                title = title,
                groupedList = state.dayDisplayModels.takeIf { viewType == MealPlannerShoppingListViewTypes.GROUPED },
                aggregatedList = state.aggregatedIngredientDisplayModels.takeIf { viewType == MealPlannerShoppingListViewTypes.AGGREGATED },
                privateRecipes = state.aggregatedPrivateRecipes.takeIf { viewType == MealPlannerShoppingListViewTypes.AGGREGATED }
            )
        ))

        state.dateRange?.also {
            dispatch(MealPlannerShoppingListDetailTracking.Print(it))
        }
    }

    /**
     * recipeSelections is private but still takes part in data-class equality, so a change in
     * selections or servings yields an unequal state.
     */
    data class ViewState(
        val recipeEntries: AsyncResult<*>,
        private val recipeSelections: ImmutableMap<Int, MealPlannerRecipeSelection>,
        val dateRange: MealPlannerDateRange?,
        val dayDisplayModels: ImmutableList<MealPlannerShoppingListDayWithRecipesDisplayModel>,
        val aggregatedIngredientDisplayModels: ImmutableList<CkIngredientItemDisplayModel.Item>,
        val aggregatedPrivateRecipes: ImmutableList<MealPlannerShoppingListDayWithRecipesDisplayModel.RecipeEntry>
    ) : CkViewState

    /**
     * A stored selection is kept as is; a missing one becomes selected with customServings, or
     * else the recipe's servings as a Float. Example: no custom size and recipe servings 2 gives
     * servings 2.0; custom size 4.0 gives 4.0 for every recipe without a stored selection.
     */
    private fun recipeSelectionsAndServings(
        customServings: Float?,
        recipes: List<MealPlannerRecipeEntry>,
        recipeSelections: Map<Int, MealPlannerRecipeSelection>
    ): Map<Int, MealPlannerRecipeSelection> =
        recipes.fold(mutableMapOf()) { acc, recipeEntry ->
            val selection = recipeSelections[recipeEntry.id]
                ?: MealPlannerRecipeSelection(isSelected = true, servings = customServings ?: recipeEntry.recipe.servings?.toFloat())
            acc[recipeEntry.id] = selection
            acc
        }

    private fun dayDisplayModels(
        recipes: ImmutableList<MealPlannerRecipeEntry>,
        recipeSelections: ImmutableMap<Int, MealPlannerRecipeSelection>
    ): ImmutableList<MealPlannerShoppingListDayWithRecipesDisplayModel> {
        // Days are kept in a mutable list and looked up by date, so recipes on the same date share
        // one day model.
        val dayDisplayModels = mutableListOf<MealPlannerShoppingListDayWithRecipesDisplayModel>()

        recipes.forEach { recipeEntry ->
            val baseServings = recipeEntry.recipe.servings
            // Selected servings are truncated to Int (2.5 becomes 2); without a selection the
            // recipe's own servings are used.
            val recipeServings = recipeSelections[recipeEntry.id]?.servings?.toInt() ?: baseServings
            val dayDisplayModel =
                dayDisplayModels.firstOrNull { it.date == recipeEntry.date }
                    ?: MealPlannerShoppingListDayWithRecipesDisplayModel(
                        date = recipeEntry.date,
                        day = recipeEntry.date.EEEE_ddMM().orEmpty(),
                        isToday = recipeEntry.date.isToday()
                    )

            // Ingredients are null unless both base and target servings are known; headlines are
            // left out and each amount is scaled by calculateAmount(base, target). recipeServings
            // carries the recipe's base servings, not the selected count.
            val newRecipeDisplayModel = MealPlannerShoppingListDayWithRecipesDisplayModel.RecipeEntry(
                title = recipeEntry.recipe.title,
                id = recipeEntry.recipe.id,
                ingredients = (baseServings?.toInt() to recipeServings)
                    .takeIf { it.first != null && it.second != null }
                    ?.let {
                        val list = recipeEntry.recipe.ingredients
                            .filter { ingredient -> ingredient.isHeadline != true }
                        list.map {ingredient -> ingredient.asDisplayModel(
                            amount = ingredient.calculateAmount(it.first!!, it.second!!)
                        ) }
                    },
                ingredientsText =  if (recipeEntry.recipe.isPrivateRecipe) {
                    // A private recipe with null or empty ingredient text shows the warning string
                    // instead; other recipes pass their text through unchanged, even when null.
                    if (recipeEntry.recipe.ingredientsText.isNullOrEmpty()) {
                        resources.string(R.string.mealplanner_shopping_private_recipe_no_ingredient_warning)
                    } else {
                        recipeEntry.recipe.ingredientsText
                    }
                } else {
                    recipeEntry.recipe.ingredientsText
                },
                recipeUrl = recipeEntry.recipe.siteUrl,
                isPrivate = recipeEntry.recipe.isPrivateRecipe,
                recipeServings = baseServings?.toFloat()
            )

            // The day model is replaced by a copy with the recipe appended, and the copy goes to
            // the end of the list. Example: dates A, B, A end up ordered B, A.
            val recipes = dayDisplayModel.recipes + newRecipeDisplayModel
            dayDisplayModels.remove(dayDisplayModel)
            dayDisplayModels.add(dayDisplayModel.copy(recipes = recipes))
        }

        return dayDisplayModels.toImmutableList()
    }

    /**
     * Pairs an ingredient with its scaled amount so amounts can be summed while the ingredient's
     * other fields are kept.
     */
    private data class IngredientWithRecipeServing(
        val totalAmount: Double,
        val ingredient: MealPlannerRecipe.Ingredient
    )

    /**
     * Missing recipe servings count as zero here, and selected servings are truncated to Int
     * before calculateAmount scales each ingredient.
     */
    private fun aggregatedAndSortedIngredientDisplayModels(
        recipes: ImmutableList<MealPlannerRecipeEntry>,
        recipeSelections: ImmutableMap<Int, MealPlannerRecipeSelection>
    ): ImmutableList<CkIngredientItemDisplayModel.Item> =
        recipes.map { recipe ->
            val baseServings = recipe.recipe.servings.orZero()
            val servings = recipeSelections[recipe.id]?.servings?.toInt() ?: baseServings
            recipe.recipe.ingredients.map {
                IngredientWithRecipeServing(it.calculateAmount(baseServings, servings), it)
            }
        }
            .flatten()
            // ingredients sharing an aggregation key are summed into one entry
            .fold(mutableListOf<IngredientWithRecipeServing>()) { acc, entry ->
                val existingEntryIndex =
                    acc.indexOfFirst { isSameIngredient(it.ingredient, entry.ingredient) }
                // The first ingredient with a key keeps its fields, and later matches only add to
                // its total. Example: 200 and 150 of the same key merge into one entry of 350.
                // Ingredients without a key never match and stay separate.
                if (existingEntryIndex == -1) {
                    acc.add(entry)
                } else {
                    acc[existingEntryIndex] =
                        acc[existingEntryIndex].copy(totalAmount = acc[existingEntryIndex].totalAmount + entry.totalAmount)
                }
                acc
            }.apply {
                // Sorting is by ingredient name only; headlines take part in summing and sorting
                // and are dropped just after.
                if (this.size > 1) {
                    this.sortBy { it.ingredient.name }
                }
            }
            .filter { it.ingredient.isHeadline != true }
            .map { it.ingredient.asDisplayModel(it.totalAmount) }
            .toImmutableList()

    /**
     * A null key never matches, not even another null key, so keyless ingredients are never
     * merged.
     */
    private fun isSameIngredient(
        one: MealPlannerRecipe.Ingredient,
        other: MealPlannerRecipe.Ingredient
    ): Boolean =
        one.aggregationKey != null && one.aggregationKey == other.aggregationKey

    /**
     * Shared by the day lists and the aggregated list; the given amount is formatted together with
     * the unit by amountAndUnit.
     */
    private fun MealPlannerRecipe.Ingredient.asDisplayModel(amount: Double) =
        CkIngredientItemDisplayModel.Item(
            id = id,
            amountAndUnit = amountAndUnit(amount),
            food = name,
            properties = formattedUsageInfo,
            url = url
        )
}
