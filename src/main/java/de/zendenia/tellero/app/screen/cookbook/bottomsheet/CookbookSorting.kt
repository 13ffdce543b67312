/*
 * Cookbook sort orders: by name or by modified time, each ascending or descending.
 */
package de.zendenia.tellero.app.screen.cookbook.bottomsheet

enum class CookbookSorting {
    NameAsc, NameDesc, ModifiedAsc, ModifiedDesc,
}
