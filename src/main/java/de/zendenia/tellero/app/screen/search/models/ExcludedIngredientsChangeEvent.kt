/*
 * Wraps the set of ingredients to exclude from a search in an IChangeEvent; the set is empty by
 * default.
 */
package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

data class ExcludedIngredientsChangeEvent(
  val ingredients: ImmutableSet<SearchIngredient> = persistentSetOf(),
) : IChangeEvent
