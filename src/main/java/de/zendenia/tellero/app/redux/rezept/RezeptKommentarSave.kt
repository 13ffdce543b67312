package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

/** Einen Kommentar zu einem Rezept speichern */
data class RezeptKommentarSave(
    val recipeId: String,
    val comment: String
) : Action
