/*
 * Holds the recipe-of-the-day state: the current recipe as an async value, plus an archive with
 * the selected month, a 20-entry cache of per-month recipe lists keyed by MonthInYear, and a list
 * of every month from January of START_YEAR_RECIPES through the current month.
 */
package de.zendenia.tellero.app.redux.rezept_des_tages

import de.tellero.api.model.recipe.RecipeOfTheDay
import de.zendenia.tellero.app.redux.common.AsyncValue
import de.zendenia.tellero.app.redux.recipeoftheday.START_YEAR_RECIPES
import de.tellero.foundation.data.cache.CacheMap

import java.io.Serializable

import org.threeten.bp.LocalDate

data class RezeptDesTagesState(
  val recipeOfTheDay: AsyncValue<RecipeOfTheDay> = AsyncValue.init(),
  val archive: Archiv = Archiv()
) {

  data class Archiv(
    var selectedMonthInYear: MonthInYear = MonthInYear(START_YEAR_RECIPES, 1),
    val recipes: CacheMap<MonthInYear, AsyncValue<List<RecipeOfTheDay>>> = CacheMap(20)
  ) {
    data class MonthInYear(val year: Int, val month: Int) : Serializable

    val months: MutableList<MonthInYear> = mutableListOf()

    /**
     * Because data class copy calls the constructor, this loop runs again on every copy, against
     * the current date.
     */
    init {
      // list every month from the start year up to today
      val now = LocalDate.now()
      var date = LocalDate.of(START_YEAR_RECIPES, 1, 1)
      // The loop starts on the first day of the month, so the current month is included: on
      // 2024-03-15, 2024-03-01 is before now and March is the last entry.
      while (date.isBefore(now) || date.isEqual(now)) {
        months.add(MonthInYear(date.year, date.monthValue))
        date = date.plusMonths(1)
      }
    }
  }
}
