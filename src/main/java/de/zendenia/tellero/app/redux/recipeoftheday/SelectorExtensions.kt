/*
 * Receiver-form selectors for the recipe-of-the-day archive and for the weekly and daily classic,
 * veggie and vegan picks. Each delegates to the top-level selector, passing the AppState receiver.
 */
package de.zendenia.tellero.app.redux.recipeoftheday

import de.zendenia.tellero.app.redux.app.AppState

/**
 * The selectors of this package in the receiver form that callers use: state.selectX(...).
 */
fun AppState.selectMonthsInArchive() = selectMonthsInArchive(this)
fun AppState.selectSelectedMonthInYear() = selectSelectedMonthInYear(this)
fun AppState.selectClassicRecipesOfTheWeek() = selectClassicRecipesOfTheWeek(this)
fun AppState.selectVeggieRecipesOfTheWeek() = selectVeggieRecipesOfTheWeek(this)
fun AppState.selectVeganRecipesOfTheWeek() = selectVeganRecipesOfTheWeek(this)
fun AppState.selectClassicRecipeOfTheDay() = selectClassicRecipeOfTheDay(this)
fun AppState.selectVeggieRecipeOfTheDay() = selectVeggieRecipeOfTheDay(this)
fun AppState.selectVeganRecipeOfTheDay() = selectVeganRecipeOfTheDay(this)
/**
 * The only selector here that takes an argument; it passes recipeId after the state.
 */
fun AppState.selectIsRecipeOfTheDay(recipeId: String) = selectIsRecipeOfTheDay(this, recipeId)
