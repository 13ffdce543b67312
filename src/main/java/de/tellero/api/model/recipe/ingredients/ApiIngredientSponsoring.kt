/*
 * Carries sponsored-link data for an ingredient: link text, URL, template and campaign number.
 */
package de.tellero.api.model.recipe.ingredients

data class ApiIngredientSponsoring(
        val linkText: String,
        val linkUrl: String,
        val linkTemplate: String,
        val adServerKeywords: String? = null, // Optional
        val campaignId: Int
)
