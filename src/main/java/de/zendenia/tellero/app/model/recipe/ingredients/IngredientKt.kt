/*
 * Maps API ingredient and sponsoring objects field by field into the app's Ingredient and
 * IngredientSponsoring models. The sponsoring mapping runs only when the API ingredient has
 * sponsoring.
 */
@file:JvmName("IngredientKt")

package de.zendenia.tellero.app.model.recipe.ingredients

import de.tellero.api.model.recipe.ingredients.ApiIngredient
import de.tellero.api.model.recipe.ingredients.ApiIngredientSponsoring

fun ApiIngredient.map(): Ingredient {
    return Ingredient(
        id = id,
        name = name,
        usageInfo = usageInfo,
        url = url,
        unit = unit,
        unitId = unitId,
        amount = amount,
        isBasic = isBasic,
        isHeadline = isHeadline,
        foodId = foodId,
        aggregationKey = aggregationKey,
        sponsoring = sponsoring?.map(),
    )
}

/**
 * Creating IngredientSponsoring also computes formattedLinkText from linkTemplate and linkText in
 * its init block.
 */
fun ApiIngredientSponsoring.map() = IngredientSponsoring(
    linkText = linkText,
    linkUrl = linkUrl,
    linkTemplate = linkTemplate,
    adServerKeywords = adServerKeywords,
    campaignId = campaignId,
)
