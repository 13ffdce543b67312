/*
 * Holds the whole state of the recipe search start screen as one immutable value: suggestions,
 * selected suggestions, popular searches and popular recipes each wrapped in AsyncResult, shortcut
 * tiles and an optional label resource id.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Defaults leave the selection and shortcuts empty and popularRecipes at AsyncResult.Init, so
 * callers must pass only suggestions, the onboarding flag, popular searches and suggestionLabel,
 * which has no default even though it may be null.
 */
data class RecipeSearchScreenInformation(
    override val searchSuggestions: ImmutableList<DefaultSearchSuggestion>,
    override val selectedSuggestions: PersistentSet<DefaultSearchSuggestion> = persistentSetOf(),
    val showProIngredientsSearchOnboarding: Boolean,
    val popularRecipeSearches: AsyncResult<PersistentList<DefaultSearchSuggestion>>,
    val shortcuts: ImmutableList<SearchShortCutDisplayModel> = persistentListOf(),
    val popularRecipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>> = AsyncResult.Init(),
    val suggestionLabel: Int?
) : SearchScreenInformation
