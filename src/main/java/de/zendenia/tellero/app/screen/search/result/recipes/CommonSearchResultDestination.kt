/*
 * Search result destination that keeps the parent's arguments under its own route.
 */
package de.zendenia.tellero.app.screen.search.result.recipes

class CommonSearchResultDestination() : SearchResultDestination(emptyList()) {
    override val screenRoute: String
        get() = "/common/rs"
}
