/*
 * Sets the JVM class name and holds recipe state constants.
 */
@file:JvmName("RecipeStateKt")

package de.zendenia.tellero.app.redux.recipe

private const val RECIPE_MAP_SIZE = 10

const val DEFAULT_SERVINGS_VALUE = 0
