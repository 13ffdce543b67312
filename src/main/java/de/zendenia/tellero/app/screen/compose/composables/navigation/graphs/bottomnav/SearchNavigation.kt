package de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.bottomnav

import de.zendenia.tellero.app.screen.compose.composables.navigation.Deeplinks
import de.zendenia.tellero.app.screen.search.filter.SearchFilterDestination
import de.zendenia.tellero.app.screen.search.popularsearches.PopularSearchesDialogDestination
import de.zendenia.tellero.app.screen.search.result.ingredients.IngredientSearchResultDestination
import de.zendenia.tellero.app.screen.search.result.recipes.SearchResultDestination
import de.zendenia.tellero.app.screen.search.result.recipes.dialog.PersonalizationInfoDialogDestination
import de.zendenia.tellero.app.screen.search.start.SearchStartDestination
import de.zendenia.tellero.app.screen.search.tags.all.AllSearchTagsDestination
import de.zendenia.tellero.app.screen.search.tags.top.TopSearchTagsDestination

object SearchNavigation {
    /**
     * Start, recipe results and ingredient results are the only search destinations handed
     * deeplink lists.
     */
    val start = SearchStartDestination(Deeplinks.SEARCH_START_URL_LINKS)
    val recipeSearchResult = SearchResultDestination(Deeplinks.RECIPE_SEARCH_RESULT_URL_LINKS)
    val ingredientsSearchResult =
        IngredientSearchResultDestination(Deeplinks.INGREDIENTS_SEARCH_RESULT_URL_LINKS)

    /**
     * Filter, tags and the dialogs take no deeplinks here. Like the rest, they are created once on
     * first access.
     */
    val filter = SearchFilterDestination()
    val popularSearchesDialog = PopularSearchesDialogDestination()
    val topSearchTags = TopSearchTagsDestination()
    val allSearchTags = AllSearchTagsDestination()
    val personalizationInfoDialog = PersonalizationInfoDialogDestination()
}
