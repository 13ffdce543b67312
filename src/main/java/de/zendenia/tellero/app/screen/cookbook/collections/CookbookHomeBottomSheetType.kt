/*
 * Enumerates two cookbook home bottom sheet kinds: SortFilter and AddRecipes.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

enum class CookbookHomeBottomSheetType {
    SortFilter,
    AddRecipes
}
