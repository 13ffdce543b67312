/*
 * A serializable request grouping a list of BringRecipe entries with a name and a link-out URL;
 * source is "app" unless it is given.
 */
package de.tellero.component.partnerbutton.model.bring

import kotlinx.serialization.Serializable

@Serializable
data class BringDeeplinkRequestWithMultipleRecipes(
    val sha1GoogleAdId: String?,
    val recipes: List<BringRecipe>,
    val name: String,
    val source: String = "app",
    val linkOutUrl: String
)
