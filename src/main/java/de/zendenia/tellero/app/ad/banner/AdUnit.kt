/*
 * Ad unit identifiers, each carrying a string value; TEST_INTERSTITIAL holds a slash-separated
 * path, unlike the plain names.
 */
package de.zendenia.tellero.app.ad.banner

enum class AdUnit(val value: String) {
    COOKBOOK_OVERVIEW("kochbuchuebersicht"),
    COOKBOOK("kochbuch"),
    HOME("homepage"),
    RECIPES("rezepte"),
    SEARCH("suche"),
    COMMENTS("kommentare"),
    DEFAULT("_default"),
    TEST_INTERSTITIAL("/6499/example/interstitial"),
}
