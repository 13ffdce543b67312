/*
 * Converts API ingredient groups into app groups and flattens a list of groups into display items
 * for the ingredient list. Each group yields an optional section header followed by one item per
 * ingredient. Each item carries amount text for the requested servings, sponsoring only when ads
 * are allowed and a click tracker is given, and an index counted across all groups.
 */
@file:JvmName("IngredientGroupKt")

package de.zendenia.tellero.app.model.recipe.ingredients

import de.tellero.api.model.recipe.ingredients.ApiIngredientGroup
import de.tellero.foundation.dsy.element.ingredient.CkIngredientItemDisplayModel
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.mutate
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

fun ApiIngredientGroup.map(): IngredientGroup {
    return IngredientGroup(
        header = header,
        ingredients = ingredients.map { it.map() },
    )
}

// Position of the ingredient across all groups, or -1 if not found.
private fun getIngredientIndex(list: List<IngredientGroup>, id: String?): Int {
    var index = 0
    // The flattened list is rebuilt on every call, and this runs once per ingredient with an id,
    // so the work grows with the square of the ingredient count. For groups [a, b] and [c], c gets
    // index 2. With duplicate ids, the first match wins.
    val ingredients = persistentListOf<Ingredient>().mutate { all ->
        list.forEach { all.addAll(it.ingredients) }
    }
    ingredients.forEach {
        if (it.id == id) {
            return index
        }
        index++
    }
    return -1
}

fun List<IngredientGroup>.mapToCkIngredientDisplayModels(
    recipeServings: Int,
    userInputServings: Int,
    shouldShowAds: Boolean,
    trackSponsoringLinkClick: ((Any?) -> Unit)? = null,
): PersistentList<CkIngredientItemDisplayModel> {
    return flatMap { ingredientGroup ->

        val ingredientsToShow = ingredientGroup.ingredients.map { ingredient ->
            CkIngredientItemDisplayModel.Item(
                id = ingredient.id,
                amountAndUnit = ingredient.getAmountAndUnit(recipeServings, userInputServings),
                food = ingredient.name,
                properties = ingredient.formattedUsageInfo,
                url = ingredient.url,
                sponsoring = ingredient.sponsoring
                    ?.takeIf { shouldShowAds }
                    ?.let { sponsoring ->
                        trackSponsoringLinkClick?.let {
                            // Built only when the ingredient has sponsoring, shouldShowAds is true
                            // and a tracker is given; otherwise the item has no sponsoring.
                            CkIngredientItemDisplayModel.Item.Sponsoring(
                                campaignId = sponsoring.campaignId,
                                linkUrl = sponsoring.linkUrl,
                                linkText = sponsoring.linkText,
                                formattedLinkText = sponsoring.formattedLinkText,
                                trackLinkClick = trackSponsoringLinkClick,
                            )
                        }
                    },
                index = ingredient.id?.let {
                    getIngredientIndex(list = this, id = it)
                },
            )
        }

        // An empty or whitespace-only header adds no SectionHeader, so the items follow the
        // previous group directly.
        if (ingredientGroup.header.isNotBlank()) {
            listOf(CkIngredientItemDisplayModel.SectionHeader(label = ingredientGroup.header)) + ingredientsToShow
        } else {
            ingredientsToShow
        }
    }.toPersistentList()
}
