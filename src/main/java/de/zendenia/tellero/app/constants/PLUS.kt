/*
 * Holds absolute addresses of paid-tier content pages; two end in a slash and two do not.
 */
package de.zendenia.tellero.app.constants

object PLUS {
    const val TOPIC_OF_THE_MONTH = "https://www.recipes.example/kochstars/thema-des-monats"
    const val CURATED_RECIPE_SUGGESTIONS_URL = "https://www.recipes.example/rezeptempfehlungen/"
    const val COOK_STARS = "https://www.recipes.example/kochstars/"
    const val MAGAZINE_RECIPES = "https://www.recipes.example/plus-rezepte-aus-magazinen"
}
