package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * Event for required ingredients change.
 */
data class RequiredIngredientsChangeEvent(
    val ingredients: ImmutableSet<SearchIngredient> = persistentSetOf(),
    val isRequired: Boolean = false
) : IChangeEvent
