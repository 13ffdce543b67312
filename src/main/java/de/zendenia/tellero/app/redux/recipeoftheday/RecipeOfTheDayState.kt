/*
 * Holds the recipe-of-the-day state: daily and weekly results for the classic, veggie and vegan
 * forms, each starting as AsyncResult.Init, plus a persisted notification count and an Archive.
 * The Archive pairs a selected month with cached per-month recipe lists and a month list built on
 * construction.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import kotlinx.collections.immutable.ImmutableList
import de.zendenia.tellero.app.model.recipe.RecipeOfTheDay
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.cache.CacheMap
import de.tellero.foundation.redux.IPersistedState
import java.time.LocalDate
import kotlinx.serialization.Serializable

/**
 * First year of the archive; Archive's init starts its month list at January of this year.
 */
const val START_YEAR_RECIPES = 2003

data class RecipeOfTheDayState(
    val archive: Archive = Archive(),
    val classicRecipeOfTheDay: AsyncResult<RecipeOfTheDay> = AsyncResult.Init(),
    val veggieRecipeOfTheDay: AsyncResult<RecipeOfTheDay> = AsyncResult.Init(),
    val veganRecipeOfTheDay: AsyncResult<RecipeOfTheDay> = AsyncResult.Init(),

    val classicRecipesOfTheWeek: AsyncResult<ImmutableList<RecipeOfTheDay>> = AsyncResult.Init(),
    val veggieRecipesOfTheWeek: AsyncResult<ImmutableList<RecipeOfTheDay>> = AsyncResult.Init(),
    val veganRecipesOfTheWeek: AsyncResult<ImmutableList<RecipeOfTheDay>> = AsyncResult.Init(),

    val persistedState: PersistedState = PersistedState(0)
) {
    @Serializable
    data class PersistedState(
        val notificationCount: Long=0
    ) : IPersistedState

    data class Archive(
        val selectedMonthInYear: MonthInYear = MonthInYear(LocalDate.now().year, LocalDate.now().monthValue),
        val recipes: CacheMap<MonthInYear, AsyncResult<ImmutableList<RecipeOfTheDay>>> = CacheMap(20),
    ) {
        /**
         * Declared outside the constructor, so it is left out of equals and copy, yet init refills
         * it for every new instance, copies included.
         */
        val months = mutableListOf<MonthInYear>()

        init {
            // every month from the start of the archive up to and including the current one
            val todayDateTime = LocalDate.now()
            var date = LocalDate.of(START_YEAR_RECIPES, 1, 1)
            // The date always falls on the first of a month, so the current month passes the
            // check; with today in March of the start year, the loop adds months 1, 2 and 3.
            while (date.isBefore(todayDateTime) || date.isEqual(todayDateTime)) {
                months.add(MonthInYear(date.year, date.monthValue))
                date = date.plusMonths(1)
            }
        }

        data class MonthInYear(
            val year: Int,
            val month: Int
        ) {

            /**
             * Wraps at year ends: (2004, 1) gives (2003, 12), and nextMonthInYear maps (2003, 12)
             * to (2004, 1).
             */
            val previousMonthInYear: MonthInYear
                get() {
                    return copy(
                        year = if (month == 1) year - 1 else year,
                        month = if (month == 1) 12 else month - 1
                    )
                }

            val nextMonthInYear: MonthInYear
                get() {
                    return copy(
                        year = if (month == 12) year + 1 else year,
                        month = if (month == 12) 1 else month + 1
                    )
                }
        }
    }
}
