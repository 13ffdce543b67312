package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeComment
import de.zendenia.tellero.app.redux.common.Action

/** Ein Kommentar zu einem Rezept soll gemeldet werden */
data class RezeptKommentarReport(val recipeId: String, val comment: RecipeComment) : Action
