package de.zendenia.tellero.app.screen.search.start

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion
import kotlinx.collections.immutable.persistentListOf

/**
 * Search start content with three seasonal shortcuts and no-op callbacks.
 */
val searchStartContentSample: @Composable() () -> Unit = {
    SearchStartContent(
        information = RecipeSearchScreenInformation(
            shortCuts = persistentListOf(),
            dailySuggestion = null,
            hasSearchHistory = true,
            lastViewedRecipes = AsyncResult.Init(),
            shortCutSeasonal = persistentListOf(
                SearchShortCutDisplayModel(
                    title = R.string.search_shortcut_seasonal_valentines_day,
                    icon = R.drawable.ic_search_shortcut_valentines_day,
                    iconColor = R.color.watermelon,
                    id = 0,
                    appItem = DefaultSearchSuggestion(
                        query = "", search = Search(query = "Valentinstag")
                    ),
                    link = ""
                ),
                SearchShortCutDisplayModel(
                    title = R.string.search_shortcut_seasonal_star_wars,
                    icon = R.drawable.ic_search_shortcut_star_wars,
                    iconColor = R.color.watermelon,
                    id = 1,
                    appItem = DefaultSearchSuggestion(
                        query = "", search = Search(query = "Star Wars")
                    ),
                    link = ""
                ),
                SearchShortCutDisplayModel(
                    title = R.string.search_shortcut_seasonal_new_years_eve,
                    icon = R.drawable.ic_search_shortcut_new_years_eve,
                    iconColor = R.color.watermelon,
                    id = 2,
                    appItem = DefaultSearchSuggestion(
                        query = "", search = Search(query = "Silvester")
                    ),
                    link = ""
                ),
            ),
        ),
        paddingStart = Dimens.padding_Grid,
        scrollState = rememberScrollState(),
        onSearchShortCutSelected = {},
        onOpenGlobe = {},
        onOpenSearch = {},
        onRemoveSearchHistoryEntry = {},
        onLogIn = {},
        trackingDelegate = null,
        onClickRecipe = {},
        onSubscribePlus = { _, _, _ -> },
    )
}
