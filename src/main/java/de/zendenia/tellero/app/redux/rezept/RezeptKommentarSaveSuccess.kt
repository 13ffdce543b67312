package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeComment
import de.zendenia.tellero.app.redux.common.Action

/** Ein Kommentar wurde gespeichert */
data class RezeptKommentarSaveSuccess(val recipeId: String, val comment: RecipeComment) : Action
