package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.service.cookbook.RecipeNote

/**
 * Action if the user updated the recipe note.
 */
data class RecipeNoteChanged(val recipeNote: RecipeNote, val recipeIdForNote: String) : Action
