/*
 * Holds a fixed catalogue of numeric search tag ids plus two preset collections built from them: a
 * set of ids under randomRecipeTags and an ordered list of top tag entries. Each top entry carries
 * its own id set, so calling toSearch on it yields a relevance-ordered search over those ids with
 * a 3.0 minimum rating.
 */
package de.zendenia.tellero.app.model.search.tags

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Named constants for tag ids; the presets below refer to ids through these names, so changing a
 * value here changes every entry that uses it.
 */
object SearchTags {
    //region Tag
    const val Backen = 23
    const val Vegetarisch = 32
    const val Vorspeise = 19
    const val Salat = 15
    const val Gemuese = 18
    const val Dessert = 90
    const val Snacks = 71
    const val Kuchen = 92
    const val Party = 45
    const val Raffiniert = 48
    const val Hauptspeise = 21
    const val Nudeln = 24
    const val Pasta = 31
    const val Braten = 69
    const val Suppe = 40
    const val Asien = 14
    const val Italien = 28
    const val Europa = 29
    const val Deutschland = 65
    const val Fingerfood = 52
    const val Auflauf = 30
    const val Fruehstueck = 53
    const val Fisch = 61
    const val Halloween = 39
    const val Weihnachten = 102
    const val Ostern = 120
    const val Vegan = 57
    const val Aufstrich = 51
    const val Winter = 64
    const val Fondue = 62
    const val Beilage = 36
    const val Eintopf = 81
    const val Ueberbacken = 137
    const val Schnell = 49
    const val Silvester = 87
    const val Fruehling = 78
    const val Sommer = 27
    const val Herbst = 99
    const val LowCarb = 9948
    //endregion

    val randomRecipeTags = persistentSetOf(
        Auflauf,
        Eintopf,
        Fondue,
        Hauptspeise,
        Salat,
        Suppe,
        Ueberbacken
    )

    /**
     * Each key lists the entry's ids joined by commas in the order they appear in its set, so
     * Gemüse has key "18,21" for Gemuese and Hauptspeise. Hauptspeise also appears alone as "21",
     * so one id can sit in several entries. Unlike API-mapped entries, these keys carry no group
     * prefix, and none has an icon, so isHeader is false for all of them.
     */
    val topTags = persistentListOf(
        SearchTagDisplayModel("23", "Backen", persistentSetOf(Backen)),
        SearchTagDisplayModel("32", "Vegetarisch", persistentSetOf(Vegetarisch)),
        SearchTagDisplayModel("19", "Vorspeisen", persistentSetOf(Vorspeise)),
        SearchTagDisplayModel("15", "Salat", persistentSetOf(Salat)),
        SearchTagDisplayModel("18,21", "Gemüse", persistentSetOf(Gemuese, Hauptspeise)),
        SearchTagDisplayModel("90", "Dessert", persistentSetOf(Dessert)),
        SearchTagDisplayModel("71", "Snacks", persistentSetOf(Snacks)),
        SearchTagDisplayModel("92", "Kuchen", persistentSetOf(Kuchen)),
        SearchTagDisplayModel("45", "Party", persistentSetOf(Party)),
        SearchTagDisplayModel("48", "Raffiniert & preiswert", persistentSetOf(Raffiniert)),
        SearchTagDisplayModel("21", "Hauptspeise", persistentSetOf(Hauptspeise)),
        SearchTagDisplayModel("21,24,31", "Pasta & Nudeln", persistentSetOf(Hauptspeise, Nudeln, Pasta)),
        SearchTagDisplayModel("69", "Braten", persistentSetOf(Braten)),
        SearchTagDisplayModel("40", "Suppen", persistentSetOf(Suppe)),
        SearchTagDisplayModel("14", "Asien", persistentSetOf(Asien)),
        SearchTagDisplayModel("28,29", "Italien", persistentSetOf(Italien, Europa)),
        SearchTagDisplayModel("29,65", "Deutsche Küche", persistentSetOf(Europa, Deutschland)),
        SearchTagDisplayModel("52", "Fingerfood", persistentSetOf(Fingerfood)),
        SearchTagDisplayModel("30", "Auflauf", persistentSetOf(Auflauf)),
        SearchTagDisplayModel("53", "Frühstück", persistentSetOf(Fruehstueck))
    )

}
