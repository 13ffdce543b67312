package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.runtime.Composable

/** Preparation time and difficulty of a recipe tile, as the design-system RecipeInfo row draws them. */
@Composable
fun PreparationTimeAndDifficulty(preparationTime: String, difficulty: Int) =
    de.tellero.foundation.dsy.element.composables.PreparationTimeAndDifficulty(preparationTime, difficulty)
