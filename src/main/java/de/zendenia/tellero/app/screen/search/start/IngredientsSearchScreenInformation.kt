/*
 * Holds the whole state of the ingredient search start screen as one immutable value: the
 * suggestion list, a persistent set of selected suggestions that starts empty, popular ingredients
 * loaded through AsyncResult, the onboarding flag with its dismiss callback, and optional paywall
 * details.
 */
package de.zendenia.tellero.app.screen.search.start

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * As a data class, equals compares the onDismissOnBoarding lambda too, so two states match only if
 * they share that lambda.
 */
data class IngredientsSearchScreenInformation(
    override val searchSuggestions: ImmutableList<IngredientSearchSuggestion>,
    override val selectedSuggestions: PersistentSet<IngredientSearchSuggestion> = persistentSetOf(),
    val popularIngredients: AsyncResult<PersistentList<IngredientSearchSuggestion>>,
    val showOnboarding: Boolean,
    val onDismissOnBoarding: () -> Unit,
    val payWallInformation: IngredientSearchPayWallInformation?,
) : SearchScreenInformation
