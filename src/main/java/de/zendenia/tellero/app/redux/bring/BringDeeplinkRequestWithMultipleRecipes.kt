/*
 * Body for a collection deeplink request; source is "app" unless another value is given.
 */
package de.zendenia.tellero.app.redux.bring

data class BringDeeplinkRequestWithMultipleRecipes(
    val sha1GoogleAdId: String?,
    val recipes: List<BringRecipe>,
    val name: String,
    val source: String = "app",
    val linkOutUrl: String
)
