package de.zendenia.tellero.app.screen.search.start

import androidx.compose.runtime.Composable
import de.zendenia.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Search start tabs for recipes and ingredients with the first tab selected.
 */
val searchStartTabsSample: @Composable() () -> Unit = {
    SearchStartTabs(
        0,
        persistentListOf(
            SearchStartTab(
                titleId = R.string.search_content_type_recipes,
                contentDescription = R.string.content_description_search_content_type_recipes
            ),
            SearchStartTab(
                titleId = R.string.search_content_type_ingredients,
                contentDescription = R.string.content_description_search_content_type_ingredients,
                plusRequiredForVisibility = true
            )
        ),
        onTabClick = {},
        onUpsell = {}
    )
}
