/*
 * Redux state holding, per string key, an async-loaded list of collections, each flagged as main
 * category or not.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.common.AsyncValue

data class KochbuchState(
    val gespeicherteRezepte: Map<String, AsyncValue<List<Sammlung>>> = emptyMap()
) {

    data class Sammlung(
        val id: String,
        val name: String,
        val isHauptkategorie: Boolean
    )
}
