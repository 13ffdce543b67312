/*
 * Picks a seasonal or holiday recipe search shortcut for today's date and builds a "top recipes"
 * search from it. currentSeason tests date rules in a fixed order. Easter comes first, through
 * isEasterDate and the yearly EasterDates intervals in easterMap, then fixed holiday windows, then
 * the month's season. currentTopRecipes starts from that shortcut's Search, tightens its filter
 * and takes its title from ResourcesService. SearchShortcut holds each shortcut's title, icon,
 * search and tracking string.
 */
package de.zendenia.tellero.app.redux.features

import de.zendenia.tellero.app.model.search.tags.SearchTags
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zendenia.R
import de.zendenia.tellero.app.model.search.DefaultSearch
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature
import de.zendenia.tellero.app.service.ResourcesService
import java.time.LocalDate
import java.time.Month

class CurrentSeasonFeature(private val resourcesService: ResourcesService) : ICurrentSeasonFeature {

    /**
     * Keyed by calendar year. A year with no entry makes isEasterDate false, so in that year the
     * date falls through to the later rules.
     */
    private val easterMap = mapOf(
        2024 to EasterDates.Year2024,
        2025 to EasterDates.Year2025,
        2026 to EasterDates.Year2026,
        2027 to EasterDates.Year2027,
    )

    /**
     * The first matching branch wins and all day ranges include both ends. For example, 2025-04-15
     * lies in the 2025 Easter interval, so it gives Easter rather than Spring. December 25 matches
     * neither 17..24 nor 26..31, so it falls to the season rules and gives Winter.
     */
    override fun currentSeason(): SearchShortcut {
        val now = LocalDate.now()
        val month = now.monthValue
        val dayOfMonth = now.dayOfMonth
        return when {
            isEasterDate() -> SearchShortcut.Easter
            month == Month.FEBRUARY.value && dayOfMonth in 10..14 -> SearchShortcut.ValentinesDay
            month == Month.MAY.value && dayOfMonth == 4 -> SearchShortcut.StarWars
            month == Month.OCTOBER.value && dayOfMonth in 26..31 -> SearchShortcut.Halloween
            month == Month.DECEMBER.value && dayOfMonth in 17..24 -> SearchShortcut.Christmas
            month == Month.DECEMBER.value && dayOfMonth in 26..31 -> SearchShortcut.NewYearsEve
            // Each season covers three months, so together these four checks cover all twelve
            // months.
            now.month in setOf(Month.MARCH, Month.APRIL, Month.MAY) -> SearchShortcut.Spring
            now.month in setOf(Month.JUNE, Month.JULY, Month.AUGUST) -> SearchShortcut.Summer
            now.month in setOf(Month.SEPTEMBER, Month.OCTOBER, Month.NOVEMBER) -> SearchShortcut.Autumn
            now.month in setOf(Month.DECEMBER, Month.JANUARY, Month.FEBRUARY) -> SearchShortcut.Winter
            else -> SearchShortcut.Spring
        }
    }

    /**
     * Calls currentSeason each time, so the result follows the current date. The returned Search
     * keeps the shortcut's other fields and replaces only descriptionText and filter.
     */
    override fun currentTopRecipes(): Search {
        val shortcut = currentSeason().search
        val currentSeasonTitle = resourcesService.string(R.string.shortcut_search_current_best)
        // Keeps the shortcut's own criteria but orders by RandomDaily, adds Vegetarisch to the
        // existing tags and requires a minimum rating of 4.0.
        val currentSeasonFilter = shortcut.filter.copy(
            orderBy = SearchFilter.OrderBy.RandomDaily,
            tags = shortcut.filter.tags + SearchTags.Vegetarisch,
            minimumRating = 4.0,
        )
        return shortcut.copy(
            descriptionText = currentSeasonTitle,
            filter = currentSeasonFilter
        )
    }

    // True if today lies within this year's Easter interval (both ends inclusive)
    private fun isEasterDate(): Boolean {
        val now = LocalDate.now()
        // The lookup uses now.year, so only the current year's interval is checked. A null result
        // makes the expression false before any date comparison runs.
        val easterDates = easterMap[now.year]
        // Each bound combines a strict test with isEqual. With Year2024, both 2024-03-24 and
        // 2024-04-01 count, but 2024-04-02 does not.
        return easterDates != null && (now.isBefore(easterDates.intervalEnd) || now.isEqual(easterDates.intervalEnd)) && (now.isAfter(easterDates.intervalStart) || now.isEqual(easterDates.intervalStart))
    }

    /**
     * Each object holds one year's window. Its dates must fall in the year it is keyed under in
     * easterMap, because the lookup uses today's year. For example, Year2024 spans nine days, from
     * March 24 to April 1 inclusive.
     */
    private sealed class EasterDates(
        var intervalStart: LocalDate,
        var intervalEnd: LocalDate,
    ) {
        data object Year2024 : EasterDates(
            intervalStart = LocalDate.of(2024, Month.MARCH, 24),
            intervalEnd = LocalDate.of(2024, Month.APRIL, 1),
        )

        data object Year2025 : EasterDates(
            intervalStart = LocalDate.of(2025, Month.APRIL, 13),
            intervalEnd = LocalDate.of(2025, Month.APRIL, 21),
        )

        data object Year2026 : EasterDates(
            intervalStart = LocalDate.of(2026, Month.MARCH, 29),
            intervalEnd = LocalDate.of(2026, Month.APRIL, 6),
        )

        data object Year2027 : EasterDates(
            intervalStart = LocalDate.of(2027, Month.MARCH, 21),
            intervalEnd = LocalDate.of(2027, Month.MARCH, 29),
        )
    }


    /**
     * Each entry's search comes from its DefaultSearch factory when the object is first
     * initialized. currentTopRecipes reads it from there.
     */
    sealed class SearchShortcut(
        @StringRes val titleRes: Int,
        @DrawableRes val drawableRes: Int,
        val search: Search,
        val trackingElement: String,
    ) {

        data object Autumn : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_autumn,
            drawableRes = R.drawable.ic_search_shortcut_autumn,
            search = DefaultSearch.autumn(),
            trackingElement = "teaser-autumn-recipes"
        )

        /**
         * currentSeason never returns Baking, Fast, LowCarb, Party, Salad, Vegetables or Veggie.
         * These are reached only by direct reference.
         */
        data object Baking : SearchShortcut(
            titleRes = R.string.search_shortcut_baking,
            drawableRes = R.drawable.ic_search_shortcut_baking,
            search = DefaultSearch.baking(),
            trackingElement = "teaser-baking-recipes"
        )

        data object Christmas : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_christmas,
            drawableRes = R.drawable.ic_search_shortcut_christmas,
            search = DefaultSearch.christmas(),
            trackingElement = "teaser-christmas-recipes"
        )

        /**
         * Returned when today falls in the current year's EasterDates interval, ahead of every
         * other rule.
         */
        data object Easter : SearchShortcut(
            titleRes = R.string.search_shortcut_easter,
            drawableRes = R.drawable.ic_search_shortcut_easter,
            search = DefaultSearch.easter(),
            trackingElement = "teaser-easter-recipes"
        )

        data object Fast : SearchShortcut(
            titleRes = R.string.search_shortcut_fast,
            drawableRes = R.drawable.ic_search_shortcut_fast,
            search = DefaultSearch.fast(),
            trackingElement = "teaser-fast-recipes"
        )

        /**
         * Chosen for October 26 to 31. Other October days give Autumn.
         */
        data object Halloween : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_halloween,
            drawableRes = R.drawable.ic_search_shortcut_halloween,
            search = DefaultSearch.halloween(),
            trackingElement = "teaser-halloween-recipes"
        )


        data object LowCarb : SearchShortcut(
            titleRes = R.string.search_shortcut_low_carb,
            drawableRes = R.drawable.ic_search_shortcut_low_carb,
            search = DefaultSearch.lowCarb(),
            trackingElement = "teaser-lowcarb-recipes"
        )

        /**
         * Chosen for December 26 to 31. December 25 falls outside both this window and the
         * Christmas window.
         */
        data object NewYearsEve : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_new_years_eve,
            drawableRes = R.drawable.ic_search_shortcut_new_years_eve,
            search = DefaultSearch.newYearsEveDay(),
            trackingElement = "teaser-new-years-eve-recipes"
        )

        data object Party : SearchShortcut(
            titleRes = R.string.search_shortcut_party,
            drawableRes = R.drawable.ic_search_shortcut_party,
            search = DefaultSearch.party(),
            trackingElement = "teaser-party-recipes"
        )

        data object Salad : SearchShortcut(
            titleRes = R.string.search_shortcut_salad,
            drawableRes = R.drawable.ic_search_shortcut_salad,
            search = DefaultSearch.salad(),
            trackingElement = "teaser-salat-recipes"
        )

        data object Spring : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_spring,
            drawableRes = R.drawable.ic_search_shortcut_spring,
            search = DefaultSearch.spring(),
            trackingElement = "teaser-spring-recipes"
        )

        /**
         * Chosen only on May 4, and only when no Easter interval covers that day.
         */
        data object StarWars : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_star_wars,
            drawableRes = R.drawable.ic_search_shortcut_star_wars,
            search = DefaultSearch.starWars(),
            trackingElement = "teaser-starwars-recipes"
        )

        data object Summer : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_summer,
            drawableRes = R.drawable.ic_search_shortcut_summer,
            search = DefaultSearch.summer(),
            trackingElement = "teaser-summer-recipes"
        )

        /**
         * Chosen for February 10 to 14. Other February days give Winter.
         */
        data object ValentinesDay : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_valentines_day,
            drawableRes = R.drawable.ic_search_shortcut_valentines_day,
            search = DefaultSearch.valentinesDay(),
            trackingElement = "teaser-valentines-day-recipes"
        )

        data object Vegetables : SearchShortcut(
            titleRes = R.string.search_shortcut_vegetable,
            drawableRes = R.drawable.ic_search_shortcut_vegetables,
            search = DefaultSearch.vegetable(),
            trackingElement = "teaser-vegetable-recipes"
        )

        data object Veggie : SearchShortcut(
            titleRes = R.string.search_shortcut_veggie,
            drawableRes = R.drawable.ic_search_shortcut_veggie,
            search = DefaultSearch.veggie(),
            trackingElement = "teaser-vegetarien-recipes"
        )

        /**
         * Returned for December, January and February days that fall outside the Christmas, New
         * Year's Eve and Valentine's Day windows.
         */
        data object Winter : SearchShortcut(
            titleRes = R.string.search_shortcut_seasonal_winter,
            drawableRes = R.drawable.ic_search_shortcut_winter,
            search = DefaultSearch.winter(),
            trackingElement = "teaser-winter-recipes"
        )
    }
}
