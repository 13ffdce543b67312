/*
 * Lists the places a quick save can start from, with Undefined as the fallback.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import de.tellero.foundation.dsy.element.button.IQuickSaveOrigin

enum class QuickSaveOrigin : IQuickSaveOrigin {
    RecipeCreate,
    Recipe,
    RecipeCookView,
    Cookbook,
    CookbookAllRecipes,
    CookbookCategory,
    CookbookSearch,
    RecipeImport,
    Undefined;
}
