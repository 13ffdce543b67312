/*
 * Names the two kinds of bottom sheet on the recipe detail screen.
 */
package de.zendenia.tellero.app.screen.recipedetail

enum class RdsBottomSheetType {
    CookbookActions,
    RecipeMigration
}
