package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState

/** Wenn das Löschen eines Rezeptes aus einem Kochbuch bestätigt wurde */
data class RezeptKochbuchConfirmDelete(
    val recipeId: String,
    val categories: List<KochbuchState.Sammlung>
) : Action
