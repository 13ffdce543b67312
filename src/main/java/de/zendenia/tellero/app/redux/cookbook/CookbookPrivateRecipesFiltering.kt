/*
 * Lists the private-recipe filter choices, each with an optional filter string; All has none and
 * is the default.
 */
package de.zendenia.tellero.app.redux.cookbook

enum class CookbookPrivateRecipesFiltering(val filterString: String?) {
    All(filterString = null),
    OnlyPrivateRecipes(filterString = "default"),
    OnlyImportedRecipes(filterString = "external"),
    OnlyOrcRecipes(filterString = "ocr");

    companion object {
        val default = All
    }
}
