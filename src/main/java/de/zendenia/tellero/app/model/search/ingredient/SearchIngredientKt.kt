/*
 * Helpers that collect search ingredients' keys or names into persistent lists, and map
 * ApiSearchIngredient to SearchIngredient.
 */
@file:JvmName("SearchIngredientKt")

package de.zendenia.tellero.app.model.search.ingredient

import de.tellero.api.model.search.ingredient.ApiSearchIngredient
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf

/**
 * Fills the list in a single mutate batch in the set's iteration order; an empty set gives an
 * empty list.
 */
fun Set<SearchIngredient>.blsKeys(): PersistentList<String> {
    return persistentListOf<String>().mutate { list -> forEach { list.add(it.blsKey) } }
}

/**
 * Takes any Iterable, so repeated names stay in input order.
 */
fun Iterable<SearchIngredient>.names(): PersistentList<String> {
    return persistentListOf<String>().mutate { list -> forEach { list.add(it.name) } }
}

fun ApiSearchIngredient.map() = SearchIngredient(
    blsKey = blsKey,
    foodId = foodId,
    name = name,
    previewImageUrlTemplate = previewImageUrlTemplate
)
