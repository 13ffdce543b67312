package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

/** Ein Fehler ist aufgetreten, da das Kommentieren eines Rezeptes nicht ausgeführt werden konnte */
data class RezeptKommentarSaveFailure(val recipeId: String, val throwable: Throwable): Action
