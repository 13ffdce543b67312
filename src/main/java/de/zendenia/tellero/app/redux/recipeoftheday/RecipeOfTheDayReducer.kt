/*
 * Maps recipe-of-the-day actions onto a new RecipeOfTheDayState. Archive actions record the load
 * result for each month in a CacheMap. Weekly actions set the day and week results for one
 * nutrition form. Two actions change the persisted notification count. Any other action falls
 * through the when, and the input state is returned unchanged. For each form, the weekly branches
 * always set the day field and the week field together to the same Loading, Success or Failure
 * kind.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.data.async.AsyncResult
import kotlinx.collections.immutable.toImmutableList

fun recipeOfTheDayReducer(state: RecipeOfTheDayState, action: Any): RecipeOfTheDayState {

    var newState = state

    when (action) {
        is RecipeOfTheDayArchiveLoad -> {
            // Builds a new CacheMap from the current archive entries and sets this month's entry
            // to Loading. The success and failure branches below follow the same pattern with
            // Success and Failure.
            val recipes = CacheMap(20, newState.archive.recipes)
            recipes[action.monthInYear] = AsyncResult.Loading()
            newState = newState.copy(
                archive = newState.archive.copy(
                    recipes = recipes
                )
            )
        }

        is RecipeOfTheDayArchiveLoadSuccess -> {
            val recipes = CacheMap(20, newState.archive.recipes)
            recipes[action.monthInYear] = AsyncResult.Success(action.recipes)
            newState = newState.copy(
                archive = newState.archive.copy(
                    recipes = recipes
                )
            )
        }

        is RecipeOfTheDayArchiveLoadFailure -> {
            val recipes = CacheMap(20, newState.archive.recipes)
            recipes[action.monthInYear] = AsyncResult.Failure(action.throwable)
            newState = newState.copy(
                archive = newState.archive.copy(
                    recipes = recipes
                )
            )
        }

        is RecipeOfTheDayArchiveMonthInYearSelected -> {
            // Changes only selectedMonthInYear and leaves the cached recipes untouched.
            newState = newState.copy(
                archive = newState.archive.copy(
                    selectedMonthInYear = action.monthInYear
                )
            )
        }

        is RecipesOfTheWeekLoad -> {
            newState = reduceRecipesOfTheWeekLoad(newState, action)
        }

        is RecipesOfTheWeekLoadSuccess -> {
            newState = reduceRecipesOfTheWeekSuccess(newState, action)
        }

        is RecipesOfTheWeekLoadFailure -> {
            newState = reduceRecipesOfTheWeekFailure(newState, action)
        }

        is RecipeOfTheDayIncreaseNotificationCount -> {
            newState = reduceIncreaseNotificationCount(newState)
        }

        is RecipeOfTheDayStateRestored -> {
            // Replaces persistedState with one built only from the restored notificationCount, so
            // any other PersistedState fields take their constructor defaults.
            newState =
                newState.copy(persistedState = RecipeOfTheDayState.PersistedState(notificationCount = action.result.notificationCount))
        }
    }

    return newState
}

/**
 * Marks both the day and week results of the chosen form as Loading. The other two forms are left
 * untouched.
 */
private fun reduceRecipesOfTheWeekLoad(
    state: RecipeOfTheDayState,
    action: RecipesOfTheWeekLoad,
) = when (action.form) {
    RecipeOfTheDayActions.NutritionForm.Classic -> state.copy(
        classicRecipeOfTheDay = AsyncResult.Loading(),
        classicRecipesOfTheWeek = AsyncResult.Loading(),
    )

    RecipeOfTheDayActions.NutritionForm.Veggie -> state.copy(
        veggieRecipeOfTheDay = AsyncResult.Loading(),
        veggieRecipesOfTheWeek = AsyncResult.Loading(),
    )

    RecipeOfTheDayActions.NutritionForm.Vegan -> state.copy(
        veganRecipeOfTheDay = AsyncResult.Loading(),
        veganRecipesOfTheWeek = AsyncResult.Loading(),
    )
}

/**
 * Splits the loaded list so that element 0 is the recipe of the day and the rest form the week.
 * With 7 recipes, the day is index 0 and the week holds indices 1 to 6, six items. With 1 recipe,
 * the week is empty. An empty list makes first() throw NoSuchElementException.
 */
private fun reduceRecipesOfTheWeekSuccess(
    state: RecipeOfTheDayState,
    action: RecipesOfTheWeekLoadSuccess,
) = when (action.form) {
    RecipeOfTheDayActions.NutritionForm.Classic -> state.copy(
        classicRecipeOfTheDay = AsyncResult.Success(action.result.first()),
        classicRecipesOfTheWeek = AsyncResult.Success(action.result.subList(1, action.result.size).toImmutableList()),
    )

    RecipeOfTheDayActions.NutritionForm.Veggie -> state.copy(
        veggieRecipeOfTheDay = AsyncResult.Success(action.result.first()),
        veggieRecipesOfTheWeek = AsyncResult.Success(action.result.subList(1, action.result.size).toImmutableList()),
    )

    RecipeOfTheDayActions.NutritionForm.Vegan -> state.copy(
        veganRecipeOfTheDay = AsyncResult.Success(action.result.first()),
        veganRecipesOfTheWeek = AsyncResult.Success(action.result.subList(1, action.result.size).toImmutableList()),
    )
}

/**
 * Stores the same throwable as a Failure in both the day and week fields of the chosen form.
 */
private fun reduceRecipesOfTheWeekFailure(
    state: RecipeOfTheDayState,
    action: RecipesOfTheWeekLoadFailure,
) = when (action.form) {
    RecipeOfTheDayActions.NutritionForm.Classic -> state.copy(
        classicRecipeOfTheDay = AsyncResult.Failure(action.throwable),
        classicRecipesOfTheWeek = AsyncResult.Failure(action.throwable),
    )

    RecipeOfTheDayActions.NutritionForm.Veggie -> state.copy(
        veggieRecipeOfTheDay = AsyncResult.Failure(action.throwable),
        veggieRecipesOfTheWeek = AsyncResult.Failure(action.throwable),
    )

    RecipeOfTheDayActions.NutritionForm.Vegan -> state.copy(
        veganRecipeOfTheDay = AsyncResult.Failure(action.throwable),
        veganRecipesOfTheWeek = AsyncResult.Failure(action.throwable),
    )
}

/**
 * Adds one to the stored count, so 3 becomes 4. The rest of persistedState is kept.
 */
private fun reduceIncreaseNotificationCount(state: RecipeOfTheDayState): RecipeOfTheDayState {
    return state.copy(
        persistedState = state.persistedState.copy(
            notificationCount = state.persistedState.notificationCount + 1
        )
    )
}
