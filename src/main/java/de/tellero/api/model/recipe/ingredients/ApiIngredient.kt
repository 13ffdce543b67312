/*
 * Describes one recipe ingredient entry with its name, amount, unit, optional identifiers, link
 * and sponsoring data.
 */
package de.tellero.api.model.recipe.ingredients

/**
 * Only name, amount and isBasic are non-null; isHeadline is a nullable Boolean, so an absent value
 * stays distinct from false.
 */
data class ApiIngredient(val id: String?,
                         val name: String,
                         val usageInfo: String?,
                         val url: String?,
                         val unit: String?,
                         val unitId: String?,
                         val amount: Double,
                         val isBasic: Boolean,
                         val isHeadline: Boolean?,
                         val foodId: String?,
                         val aggregationKey: String?,
                         val sponsoring: ApiIngredientSponsoring?)
