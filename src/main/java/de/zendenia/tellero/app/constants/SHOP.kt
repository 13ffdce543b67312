/*
 * Holds shop identifiers, compared as plain strings, and shop and image addresses as compile-time
 * constants.
 */
package de.zendenia.tellero.app.constants

object SHOP {
    const val IDENTIFIER_PUR: String = "pur"
    const val IDENTIFIER_SALE: String = "sale"
    const val IDENTIFIER_PLUS: String = "plus"
    const val IDENTIFIER_ANNUAL: String = "annual"
    const val IDENTIFIER_MONTHLY: String = "monthly"
    /**
     * Written as an ISO 8601 period, four weeks and two days, unlike the word identifiers above.
     */
    const val IDENTIFIER_TRIAL_ONE_MONTH: String = "P4W2D"
    const val SHOP_LOGO_BASE_URL: String = "https://img.recipes-cdn.example/images/500/"
    const val SHOP_URL: String = "https://www.recipes.example/recipeapp-abo"
    /**
     * A relative path, unlike the other addresses here, so it needs a base such as
     * `COMMON.CK_BASE_URL`.
     */
    const val AD_FREE_MAGAZIN_URL: String = "magazin/artikel/7815/RecipeApp/werbefreiheit-android.html"
}
